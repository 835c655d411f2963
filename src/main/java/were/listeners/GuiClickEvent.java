/*
 * Handles clicks in the settings menus. Any inventory whose title contains the translated chat
 * prefix counts as a menu, and the click is cancelled. On each click, six nine-slot sub-menus are
 * rebuilt from the current config, and the material of the clicked item picks the one to open. A
 * click at slot 3 or 5 of a sub-menu, recognised by a word in its title, sets a boolean config
 * key, saves the file and reports the new value in chat. The paper item instead records the
 * clicking player's name under changingPlayer.
 */
package were.listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import were.Main;
import were.gui.items.Potato;

public class GuiClickEvent implements Listener
{

    /**
     * Set once in the constructor; every config read and save below goes through it.
     */
    Main plugin;
    private static Potato soup;
    public GuiClickEvent(Main instance) {
        this.plugin = instance;
    }
    public static Potato getSoup() {
        return soup;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player)e.getWhoClicked();
        String prefix = plugin.getConfig().getString("prefix");
        // Sub-menu titles are the prefix plus a suffix such as " - BlockBreak", so this one test
        // covers the main menu and all six sub-menus. The prefix is translated with the same '&'
        // codes used to build those titles.
        if (e.getInventory().getTitle().contains(ChatColor.translateAlternateColorCodes('&', prefix))) {
            // Cancelling keeps every menu item in place. updateInventory resends the player's
            // inventory so the client does not keep showing an item as picked up.
            e.setCancelled(true);
            p.updateInventory();
            String pex = ChatColor.translateAlternateColorCodes('&', prefix);
            // These texts still hold their '&' codes; they are translated when joined with pex and
            // the new value in the sendMessage calls.
            String zpravaBB = plugin.getConfig().getString("blockBreakStateChangeMessage");
            String zpravaHP = plugin.getConfig().getString("hitParticleStateChangeMessage");
            String zpravaPE = plugin.getConfig().getString("pluginFunctionStateChangeMessage");
            String zpravaRes = plugin.getConfig().getString("resProtectionStateChangeMessage");
            String zpravaBBD = plugin.getConfig().getString("blockBreakDropStateChangeMessage");
            String zpravaGR = plugin.getConfig().getString("grenadeConsumeItemStateChangeMessage");
            String zpravaTNT = plugin.getConfig().getString("tntSpawnStateChangeMessage");
            Bukkit.getServer().createInventory(p, 27, ChatColor.translateAlternateColorCodes('&', prefix));
            // The sub-menus are rebuilt on every click, so their lore shows the config as it
            // stands when the click arrives. Each has 9 slots, numbered 0 to 8.
            Inventory bb = Bukkit.getServer().createInventory(p, 9, ChatColor.translateAlternateColorCodes('&', prefix + " - BlockBreak"));
            Inventory bbd = Bukkit.getServer().createInventory(p, 9, ChatColor.translateAlternateColorCodes('&', prefix + " - BBDrop"));
            Inventory hp = Bukkit.getServer().createInventory(p, 9,ChatColor.translateAlternateColorCodes('&', prefix + " - HitParticle"));
            Inventory pech = Bukkit.getServer().createInventory(p, 9,ChatColor.translateAlternateColorCodes('&', prefix + " - PluginEnable"));
            Inventory res = Bukkit.getServer().createInventory(p, 9,ChatColor.translateAlternateColorCodes('&', prefix + " - Residence"));
            Inventory grenade = Bukkit.getServer().createInventory(p, 9,ChatColor.translateAlternateColorCodes('&', prefix + " - Grenade"));

            // createTFPotato is static, so these calls resolve to Potato whatever soup holds.
            // getString renders the stored boolean as text such as "true" for the lore.
            soup.createTFPotato(Material.GOLDEN_PICKAXE, bb, 5, "§8Current: §6" + plugin.getConfig().getString("blockBreak"), "§8§l§m-=[§cBreak Blocks without tnt spawn?§8§l§m]=-");
            soup.createTFPotato(Material.TNT, bb, 3, "§8Current: §6" + plugin.getConfig().getString("tntSpawn"), "§8§l§m-=[§cSpawn TNT?§8§l§m]=-");

            // createTFPotato takes the lore before the name, so the TRUE/FALSE label becomes the
            // lore and a divider becomes the display name. Green wool at slot 3 and red wool at
            // slot 5 match the slot checks below.
            soup.createTFPotato(Material.GREEN_WOOL, bbd, 3, "§8§l§m-=[§a§lTRUE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            soup.createTFPotato(Material.RED_WOOL, bbd, 5, "§8§l§m-=[§c§lFALSE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");

            soup.createTFPotato(Material.GREEN_WOOL, hp, 3, "§8§l§m-=[§a§lTRUE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            soup.createTFPotato(Material.RED_WOOL, hp, 5, "§8§l§m-=[§c§lFALSE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");

            soup.createTFPotato(Material.GREEN_WOOL, pech, 3, "§8§l§m-=[§a§lTRUE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            soup.createTFPotato(Material.RED_WOOL, pech, 5, "§8§l§m-=[§c§lFALSE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");

            soup.createTFPotato(Material.GREEN_WOOL, res, 3, "§8§l§m-=[§a§lTRUE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            soup.createTFPotato(Material.RED_WOOL, res, 5, "§8§l§m-=[§c§lFALSE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");

            soup.createTFPotato(Material.GREEN_WOOL, grenade, 3, "§8§l§m-=[§a§lTRUE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            soup.createTFPotato(Material.RED_WOOL, grenade, 5, "§8§l§m-=[§c§lFALSE§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");
            // Clicking this star at slot 0 matches the FIREWORK_STAR check below and reopens this
            // same Grenade menu.
            soup.createTFPotato(Material.FIREWORK_STAR, grenade, 0, "§8§l§m-=[§dComing soon..§8§l§m]=-","§8§l§m=-=-=-=-=-=-=-=-=-=");

            // A click outside the window has no item and no clicked inventory.
            if (e.getCurrentItem() == null || e.getClickedInventory() == null) {
                return;
            }
            // These are separate ifs, not else-ifs, so one click can both open a menu and change a
            // setting. For example, right-clicking the TNT at slot 3 of BlockBreak reopens
            // BlockBreak and also sets tntSpawn to true.
            if (e.getCurrentItem().getType() == Material.TNT) {
                p.openInventory(bb);
            }
            if (e.getCurrentItem().getType() == Material.TNT_MINECART) {
                p.openInventory(bbd);
            }
            if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
                p.openInventory(pech);
            }
            if (e.getCurrentItem().getType() == Material.BLAZE_POWDER) {
                p.openInventory(hp);
            }
            if (e.getCurrentItem().getType() == Material.WOODEN_HOE) {
                p.openInventory(res);
            }
            if (e.getCurrentItem().getType() == Material.FIREWORK_STAR) {
                p.openInventory(grenade);
            }
            // The name is saved to the config file, and a later click by another player overwrites
            // it, so only the most recent player is recorded.
            if (e.getCurrentItem().getType() == Material.PAPER) {
                p.closeInventory();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + " &6Write your dream prefix to chat!"));
                plugin.getConfig().set("changingPlayer", p.getName());
                plugin.saveConfig();
            }
            // Slot 5 (red wool) writes false and slot 3 (green wool) writes true, whatever the
            // click type. The BBDrop, HitParticle, PluginEnable and Residence checks below follow
            // the same pattern.
            if (e.getClickedInventory().getName().contains("Grenade") && (e.getSlot() == 5)) {
                plugin.getConfig().set("grenadeConsumeItem", false);
                plugin.saveConfig();
                // The value is read back after set, so the message ends with the new state, for
                // example the configured text followed by "false".
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaGR + plugin.getConfig().getBoolean("grenadeConsumeItem")));
            }
            if (e.getClickedInventory().getName().contains("Grenade") && (e.getSlot() == 0)) {

            }
            if (e.getClickedInventory().getName().contains("Grenade") && (e.getSlot() == 3)) {
                plugin.getConfig().set("grenadeConsumeItem", true);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaGR + plugin.getConfig().getBoolean("grenadeConsumeItem")));
            }
            // BlockBreak is the only menu that checks the click type, because each of its two
            // slots holds one setting. A left click writes false, a right click writes true, and
            // shift or middle clicks change nothing. For example, left-clicking the pickaxe at
            // slot 5 sets blockBreak to false and the message ends with "false".
            if (e.getClickedInventory().getName().contains("BlockBreak") && (e.getSlot() == 5) && (e.getClick() == ClickType.LEFT)) {
                plugin.getConfig().set("blockBreak", false);
                plugin.saveConfig();
                p.updateInventory();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaBB + plugin.getConfig().getBoolean("blockBreak")));
            }
            if (e.getClickedInventory().getName().contains("BlockBreak") && (e.getSlot() == 5) && (e.getClick() == ClickType.RIGHT)) {
                plugin.getConfig().set("blockBreak", true);
                plugin.saveConfig();
                p.updateInventory();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaBB + plugin.getConfig().getBoolean("blockBreak")));
            }
            if (e.getClickedInventory().getName().contains("BlockBreak") && (e.getSlot() == 3) && (e.getClick() == ClickType.RIGHT)) {
                plugin.getConfig().set("tntSpawn", true);
                plugin.saveConfig();
                p.updateInventory();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaTNT + plugin.getConfig().getBoolean("tntSpawn")));
            }
            if (e.getClickedInventory().getName().contains("BlockBreak") && (e.getSlot() == 3) && (e.getClick() == ClickType.LEFT)) {
                plugin.getConfig().set("tntSpawn", false);
                plugin.saveConfig();
                p.updateInventory();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaTNT + plugin.getConfig().getBoolean("tntSpawn")));
            }
            // This is the enabled flag PotatoGrenade checks on each throw. Both read the same
            // in-memory config, so writing false here stops the next throw.
            if (e.getClickedInventory().getName().contains("PluginEnable") && (e.getSlot() == 5)) {
                plugin.getConfig().set("enabled", false);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaPE + plugin.getConfig().getBoolean("enabled")));
            }
            if (e.getClickedInventory().getName().contains("PluginEnable") && (e.getSlot() == 3)) {
                plugin.getConfig().set("enabled", true);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex + zpravaPE + plugin.getConfig().getBoolean("enabled")));
            }
            if (e.getClickedInventory().getName().contains("HitParticle") && (e.getSlot() == 5)) {
                plugin.getConfig().set("hitParticle", false);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaHP + plugin.getConfig().getBoolean("hitParticle")));
            }
            if (e.getClickedInventory().getName().contains("HitParticle") && (e.getSlot() == 3)) {
                plugin.getConfig().set("hitParticle", true);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaHP + plugin.getConfig().getBoolean("hitParticle")));
            }
            if (e.getClickedInventory().getName().contains("Residence") && (e.getSlot() == 5)) {
                plugin.getConfig().set("resProtection", false);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaRes + plugin.getConfig().getBoolean("resProtection")));
            }
            if (e.getClickedInventory().getName().contains("Residence") && (e.getSlot() == 3)) {
                plugin.getConfig().set("resProtection", true);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaRes + plugin.getConfig().getBoolean("resProtection")));
            }
            if (e.getClickedInventory().getName().contains("BBDrop") && (e.getSlot() == 5)) {
                plugin.getConfig().set("blockBreakDrop", false);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaBBD + plugin.getConfig().getBoolean("blockBreakDrop")));
            }
            if (e.getClickedInventory().getName().contains("BBDrop") && (e.getSlot() == 3)) {
                plugin.getConfig().set("blockBreakDrop", true);
                plugin.saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pex  + zpravaBBD + plugin.getConfig().getBoolean("blockBreakDrop")));
            }
        }
    }
}
