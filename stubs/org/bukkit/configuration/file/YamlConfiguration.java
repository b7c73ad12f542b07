// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            config.values.putAll(new Yaml().<Map<String, Object>>load(reader));
        } catch (IOException e) {
        }
        return config;
    }
    /**
     * Paths are flat keys here; Bukkit reads dots in a path as nested sections.
     */
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }
    public ItemStack getItemStack(String path) { return (ItemStack) values.get(path); }
    public void set(String path, Object value) { values.put(path, value); }
    public void save(File file) throws IOException { try (Writer writer = new FileWriter(file)) { new Yaml().dump(values, writer); } }
}
