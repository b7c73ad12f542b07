// Stand-in for the Bukkit server: it runs typed commands as Steve.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static final Map<String, Player> players = new HashMap<>();
    static final Map<String, World> worlds = new HashMap<>();

    /**
     * This is an exact, case-sensitive map lookup; Bukkit's getPlayer also matches online players
     * by a name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name); }
    public static World getWorld(String name) { return worlds.get(name); }

    public static JavaPlugin start(File dataFolder) throws Exception {
        Player steve = new Player();
        steve.add(new ItemStack(Material.DIAMOND));
        players.put("Steve", steve);
        worlds.put("world", new World());
        return JavaPlugin.load(dataFolder);
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(new File("plugins/mi"));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" +");
            boolean answer = plugin.getCommand(words[0]).execute(getPlayer("Steve"), Arrays.copyOfRange(words, 1, words.length));
            System.out.println(answer + ": Steve holds " + getPlayer("Steve") + ", " + worlds);
        }
    }
}
