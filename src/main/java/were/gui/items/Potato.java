/*
 * Builds display items for the settings menus. Each static method creates an item of the given
 * material, sets its display name and lore lines, and puts it into a slot of the given inventory,
 * replacing whatever was there.
 */
package were.gui.items;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Potato extends JavaPlugin {
    private static Potato soup;

    /**
     * The lore has five lines: a divider, popis, a divider, "Current: " followed by current after
     * a colour reset, and a closing divider. Slot must lie inside inv.
     */
    public static void createPotato(Material material, Inventory inv, int Slot, String name, String current, String popis) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        ArrayList<String> Lore = new ArrayList<>();
        Lore.add("§8§l§m=-=-=-=-=-=-=-=-=-=");
        Lore.add(popis);
        Lore.add("§8§l§m=-=-=-=-=-=-=-=-=-=");
        Lore.add("§6Current: §r" + current);
        Lore.add("§8§l§m=-=-=-=-=-=-=-=-=-=");
        meta.setLore(Lore);
        item.setItemMeta(meta);
        inv.setItem(Slot, item);
    }

    /**
     * popis is the only lore line, above a single divider, and name is the display name.
     */
    public static void createTFPotato(Material material, Inventory inv, int Slot, String popis, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        ArrayList<String> Lore = new ArrayList<>();
        Lore.add(popis);
        Lore.add("§8§l§m=-=-=-=-=-=-=-=-=-=");
        meta.setLore(Lore);
        item.setItemMeta(meta);
        inv.setItem(Slot, item);
    }
    public static Potato getSoup() {
        return soup;
    }
}
