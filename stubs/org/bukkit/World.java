// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World extends ArrayList<String> {
    /**
     * Bukkit spawns an Item here; this stub only logs text.
     */
    public void dropItem(Location location, ItemStack item) { add(item + " at " + location.x() + "," + location.y() + "," + location.z()); }
}
