/*
 * Turns a right click with a firework star into a thrown projectile. While the config's enabled
 * flag is on, a shulker bullet is spawned above the player and launched along their view. When
 * grenadeConsumeItem is also on, one firework star is taken from the inventory.
 */
package were.gui.items;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import were.Main;

public class PotatoGrenade implements Listener {

    Main plugin;
    private static Potato soup;

    public static Potato getSoup() {
        return soup;
    }

    public PotatoGrenade(Main instance) {
        this.plugin = instance;
    }

    /**
     * Each call returns a new one-item stack, so a caller can change or hand it out without
     * affecting other copies.
     */
    public static ItemStack getGrenade() {
        ItemStack potatoGrenade = new ItemStack(Material.FIREWORK_STAR);
        ItemMeta potatoGrenadem = potatoGrenade.getItemMeta();
        potatoGrenadem.setDisplayName("§8§l§m-=[§6§lGrenade§8§l§m]=-");
        potatoGrenade.setItemMeta(potatoGrenadem);
        return potatoGrenade;
    }

    @EventHandler
    public void onThrow(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Matches any firework star in the main hand, whatever its display name, on a right click
        // at air or at a block. A click on a block fires once for each hand, so only the main hand's
        // event throws.
        if (e.getHand() == EquipmentSlot.HAND && ((p.getInventory().getItemInMainHand().getType() == Material.FIREWORK_STAR && e.getAction() == Action.RIGHT_CLICK_AIR) || (p.getInventory().getItemInMainHand().getType() == Material.FIREWORK_STAR && e.getAction() == Action.RIGHT_CLICK_BLOCK))) {
            if (plugin.getConfig().getBoolean("enabled")) {

                // Raised one block from the feet so the bullet starts above the player's feet.
                Location loc = p.getLocation();
                loc.add(0, 1, 0);
                ShulkerBullet b = p.getWorld().spawn(loc, ShulkerBullet.class);
                b.setCustomName("Potatoe");
                // getDirection gives a unit vector from the player's pitch and yaw. Multiplying by
                // 2.5 launches the bullet along the view at 2.5 blocks per tick.
                b.setVelocity(loc.getDirection().multiply(2.5));
                loc.subtract(0, 1, 0);

                // One star is taken from the lowest-numbered slot holding any firework star, which
                // need not be the held stack. A stack of 1 drops to 0 and the slot is cleared with
                // null. The return ends the scan after that slot, so each throw costs one star.
                if (plugin.getConfig().getBoolean("grenadeConsumeItem")) {
                    for (int i = 0; i < p.getInventory().getSize(); i++) {
                        ItemStack itm = p.getInventory().getItem(i);
                        if (itm != null && itm.getType().equals(Material.FIREWORK_STAR)) {
                            int amount = itm.getAmount() - 1;
                            itm.setAmount(amount);
                            p.getInventory().setItem(i, amount > 0 ? itm : null);
                            p.updateInventory();
                            return;
                        }
                    }
                }
            }
        }
    }
}
