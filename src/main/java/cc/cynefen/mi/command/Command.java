/*
 * Handles the mi command by dispatching on the first argument to save, give, drop or reload, each
 * allowed only with its own permission. Item files are read and written through Main. Drop
 * coordinates are stripped of the configured filter strings before they are parsed. Any exception,
 * such as missing arguments, a non-player sender or an unknown player, makes the handler return
 * false, so the server shows the usage message.
 */
package cc.cynefen.mi.command;

import cc.cynefen.mi.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Command implements CommandExecutor {
    private Main main;

    public Command(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, org.bukkit.command.Command command, String label, String[] args) {
        try {
            //save item
            if(args[0].equalsIgnoreCase("save") && commandSender.hasPermission("mi.command.save")){
                //get player and itemStack
                String file = args[1];
                // The cast assumes the sender is a player. A console sender throws
                // ClassCastException, which is caught below.
                ItemStack itemStack = ((Player) commandSender).getInventory().getItemInMainHand();
                if (itemStack != null) {
                    main.saveItem(file,itemStack);
                }
                return true;
            }
            //give item to player
            if(args[0].equalsIgnoreCase("give") && commandSender.hasPermission("mi.command.give")){
                Player player = Bukkit.getPlayer(args[1]);
                // An unknown player name gives null here and then a NullPointerException at
                // addItem. A non-numeric amount throws NumberFormatException. Both end in the
                // catch.
                player.getInventory().addItem(main.getItem(args[2], Integer.parseInt(args[3])));
                return true;
            }
            //drop item
            if(args[0].equalsIgnoreCase("drop") && commandSender.hasPermission("mi.command.drop")){
                //get itemStack
                ItemStack itemStack = main.getItem(args[1], Integer.parseInt(args[2]));
                //get location
                String locaString = formalString(args[3]);
                // After filtering, the text must be x,y,z,world. For example, 10,64,-3!,world
                // becomes 10,64,-3,world, so loc[3] is "world". Exclamation marks are always
                // removed, in addition to the configured strings.
                String[] loc = locaString.replace("!","").split(",");
                Location location = new Location(Bukkit.getWorld(loc[3]),Double.parseDouble(loc[0]),Double.parseDouble(loc[1]),Double.parseDouble(loc[2]));
                // An unknown world name leaves the world null, and the resulting exception is
                // caught below.
                location.getWorld().dropItem(location,itemStack);
                return true;
            }
            //reload config
            if(args[0].equalsIgnoreCase("reload") && commandSender.hasPermission("mi.command.reload")) {
                main.reloadConfig();
                return true;
            }
        } catch (Exception e) {
            // invalid arguments or sender: fall through to usage
        }

        // This is reached for an unrecognised subcommand, a missing permission, or any caught
        // exception.
        return false;
    }

    public String formalString(String str){
        for (String s : main.getFilterCharList()) {
            // Each configured string is removed in list order, so an empty list leaves the input
            // unchanged.
            str = str.replace(s,"");
        }
        return str;
    }


}
