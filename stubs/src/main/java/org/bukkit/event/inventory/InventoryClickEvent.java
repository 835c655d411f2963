// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final int slot;
    private final ClickType click;

    /** inventory is the one open at the top of the view; clickedInventory holds the slot. */
    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clickedInventory, int slot, ClickType click) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.click = click;
    }

    /** Bukkit types it as a HumanEntity, which a Player is. */
    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    /** An empty slot gives air, and a click outside the window (no clickedInventory) null. */
    public ItemStack getCurrentItem() {
        if (clickedInventory == null) {
            return null;
        }
        ItemStack item = clickedInventory.getItem(slot);
        return item != null ? item : new ItemStack(Material.AIR);
    }

    public int getSlot() {
        return slot;
    }

    public ClickType getClick() {
        return click;
    }
}
