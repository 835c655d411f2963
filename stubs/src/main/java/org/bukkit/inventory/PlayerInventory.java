// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private int heldItemSlot;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    /** An empty hand holds air. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(heldItemSlot);
        return item != null ? item : new ItemStack(Material.AIR);
    }

    /** Each item joins the first like stack that stays within 64, else the first empty slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int empty = -1;
            boolean added = false;
            for (int i = 0; i < getSize() && !added; i++) {
                ItemStack stack = getItem(i);
                if (stack == null && empty < 0) {
                    empty = i;
                } else if (item.isSimilar(stack) && stack.getAmount() + item.getAmount() <= 64) {
                    stack.setAmount(stack.getAmount() + item.getAmount());
                    added = true;
                }
            }
            if (!added && empty >= 0) {
                setItem(empty, item.clone());
            }
        }
    }
}
