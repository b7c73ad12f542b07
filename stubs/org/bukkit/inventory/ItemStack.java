// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    public Material type;
    public int amount = 1;

    public ItemStack() {}
    public ItemStack(Material type) { this.type = type; }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * This gives "3 DIAMOND"; Bukkit's format differs.
     */
    public String toString() { return amount + " " + type; }
}
