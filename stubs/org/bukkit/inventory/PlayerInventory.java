// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {

    // slots 0 to 8 are the hotbar
    private final ItemStack[] items = new ItemStack[36];
    private int heldItemSlot;

    public PlayerInventory() {
        Arrays.setAll(items, i -> new ItemStack(Material.AIR));
    }

    public void addItem(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            // Takes the first empty slot only; a full inventory loses the item, where Bukkit
            // returns leftovers.
            if (items[i].getType() == Material.AIR) {
                items[i] = item;
                return;
            }
        }
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItemInHand() {
        return items[heldItemSlot];
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }
}
