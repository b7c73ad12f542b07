// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends ArrayList<ItemStack> implements CommandSender {
    /**
     * This grants every permission; Bukkit checks the player's actual permissions.
     */
    public boolean hasPermission(String permission) { return true; }
    public Player getInventory() { return this; }
    public ItemStack getItemInMainHand() { return isEmpty() ? null : get(0); }
    public void addItem(ItemStack item) { add(item); }
}
