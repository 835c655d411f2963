/*
 * Turns dropping a firework star into opening a settings menu. onDrop checks the item type and the
 * configured permission, then builds a three-row inventory titled with the colour-translated
 * prefix. It asks the shared Potato held in soup to place seven labelled items in slots 10 to 16,
 * each showing the value read from one config entry. The menu is opened and the drop cancelled, so
 * the star stays with the player and can be dropped again, and getSoup hands the same static
 * Potato to other code.
 */
package were.listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.Inventory;

import were.Main;
import were.gui.items.Potato;

public class GuiOpener implements Listener {

        /**
         * Plugin instance whose config supplies the permission node, the prefix and every value
         * shown in the menu.
         */
        Main plugin;
        /**
         * Static, so every GuiOpener and every caller of getSoup share one Potato; onDrop calls
         * createPotato on it once for each menu slot.
         */
        private static Potato soup;

        public GuiOpener(Main instance){
            plugin = instance;
        }

        public static Potato getSoup(){
            return soup;
        }

        @EventHandler
        public void onDrop(PlayerDropItemEvent e) {

            Player p = e.getPlayer();
            //if is firework star
            if (e.getItemDrop().getItemStack().getType() == Material.FIREWORK_STAR) {
                //and player has permissions
                String permission = plugin.getConfig().getString("permissions");
                // A missing permissions key or the value "-" lets any player open the menu; any
                // other value is checked as a permission node, so a value of "grenade.admin" would
                // require that node.
                if (permission == null || "-".equals(permission) || p.hasPermission(permission)) {
                    //make prefix an unternal variable to convert it to colour
                    String prefix = plugin.getConfig().getString("prefix");
                    // Translates & colour codes, so a stored prefix of "&cGren" becomes red text;
                    // pex is shown as the value of the PREFIX slot, and slots 10 to 16 fill
                    // columns two to eight of the middle row of the 27-slot menu.
                    String pex = ChatColor.translateAlternateColorCodes('&', prefix);
                    //creating inventory
                    Inventory gui = Bukkit.getServer().createInventory(p, 27, ChatColor.translateAlternateColorCodes('&', prefix));
                    /**
                     * Creating potatoes for interactions with GUI
                     **/
                    //PREFIX
                    soup.createPotato(Material.PAPER, gui, 10, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lPREFIX\u00A78\u00A7l\u00A7m]=-", pex, "\u00A78\u00A7lChange plugin prefix?");
                    //BLOCK BREAK DROP
                    soup.createPotato(Material.TNT_MINECART, gui, 11, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lBLOCK BREAK DROP\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("blockBreakDrop"), "\u00A78\u00A7lShould grenades drop blocks?");
                    //RESIDENCE PROTECTION
                    soup.createPotato(Material.WOODEN_HOE, gui, 15, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lRESIDENCE PROTECTION\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("resProtection"), "\u00A78\u00A7lAllow grenades in Residences?");
                    //STATUS
                    soup.createPotato(Material.REDSTONE_BLOCK, gui, 13, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lPlugin Status\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("enabled"), "\u00A78\u00A7lEnable plugin functions?");
                    //BLOCK PARTICLE
                    soup.createPotato(Material.BLAZE_POWDER, gui, 14, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lBLOCK PARTICLE\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("hitParticle"), "\u00A78\u00A7lAllow particle on hit?");
                    //BLOCK BREAK
                    soup.createPotato(Material.TNT, gui, 12, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lBLOCK BREAK\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("blockBreak"), "\u00A78\u00A7lAllow block breaking?");
                    //GRENADE
                    soup.createPotato(Material.FIREWORK_STAR, gui, 16, "\u00A78\u00A7l\u00A7m-=[\u00A7c\u00A7lGRENADE\u00A78\u00A7l\u00A7m]=-", plugin.getConfig().getString("grenadeConsumeItem"), "\u00A78\u00A7lShould use-grenade consume items?");
                    //open gui
                    e.getPlayer().openInventory(gui);
                    // Cancelling the drop keeps the star in the player's inventory instead of
                    // putting it on the ground, so the same star keeps working as an opener.
                    e.setCancelled(true);
                }
            }
        }
}
