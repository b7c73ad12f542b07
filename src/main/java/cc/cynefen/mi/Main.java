/*
 * Plugin entry point that registers the mi command and stores single item stacks as YAML files in
 * the plugin data folder. saveItem and getItem both find their file through itemFile, which
 * appends .yml to the name and rejects any path that resolves outside that folder. The FilterChar
 * list is read from the main config.
 */
package cc.cynefen.mi;

import cc.cynefen.mi.command.Command;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        if (!getDataFolder().exists()) {
            getDataFolder().mkdirs();
        }
        getCommand("mi").setExecutor(new Command(this));
    }

    //get item from file.yml
    public ItemStack getItem(String fileName,int amount){
        File file = itemFile(fileName);
        ItemStack itemStack = YamlConfiguration.loadConfiguration(file).getItemStack("item");
        // If the item key is missing, the result is one stone stack, so callers never get null.
        // The requested amount is then set on whichever stack is returned.
        itemStack =  itemStack == null ? new ItemStack(Material.STONE) : itemStack;
        itemStack.setAmount(amount);
        return itemStack;
    }


    //save item to file.yml
    public void saveItem(String fileName,ItemStack itemStack){
        File file = itemFile(fileName);
        // The file is loaded before writing so that any other keys in it are kept and only the
        // item key is replaced.
        YamlConfiguration data = YamlConfiguration.loadConfiguration(file);
        data.set("item", itemStack);
        try {
            data.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<String> getFilterCharList() {
        return getConfig().getStringList("FilterChar");
    }

    private File itemFile(String fileName) {
        File base = getDataFolder();
        File file = new File(base, fileName + ".yml");
        try {
            // Canonical paths resolve ".." segments, so a name like ../x fails this prefix test.
            // Path.startsWith compares whole path elements, not characters.
            if (!file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath())) {
                throw new IllegalArgumentException("Item file outside data folder: " + fileName);
            }
        } catch (IOException e) {
            // A failure to canonicalise is reported the same way, so callers only ever see
            // IllegalArgumentException.
            throw new IllegalArgumentException("Invalid item file: " + fileName, e);
        }
        return file;
    }


}
