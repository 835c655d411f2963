/*
 * Starts the plugin. On enable it stores itself in a static field that getPlugin returns, prints a
 * startup banner to the console and seeds the config with default toggles, message texts and the
 * chat prefix. It then registers five listeners and the command executor. That config is the state
 * the listeners read and change at run time, so a key a listener relies on should also get a
 * default here.
 */
package were;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import were.gui.items.Potato;
import were.gui.items.PotatoGrenade;
import were.listeners.Commands;
import were.listeners.GuiClickEvent;
import were.listeners.GuiOpener;
import were.listeners.PrefixChangeListener;
import were.listeners.USevent;

public class Main extends JavaPlugin implements Listener{

    Plugin resPlug = getServer().getPluginManager().getPlugin("Residence");
    private static Plugin plugin;
    private static Potato soup;

    @Override
    public void onEnable() {
        // getPlugin returns null until this line runs.
        plugin = this;
        soup = Potato.getSoup();

        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Deus" + ChatColor.WHITE + "Functions");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin version: " + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin by: Tom_Harlow");
        Bukkit.getConsoleSender().sendMessage("");

        FileConfiguration config = this.getConfig();
        config.addDefault("enabled", true);
        config.addDefault("hitParticle", false);
        config.addDefault("blockBreak", false);
        config.addDefault("blockBreakDrop", false);
        config.addDefault("resProtection", false);
        config.addDefault("grenadeConsumeItem", true);
        config.addDefault("tntSpawn", true);
        // GuiClickEvent replaces this with a player's name when that player clicks the paper item
        // in the menu.
        config.addDefault("changingPlayer", "none031562");
        config.addDefault("permissions", "werecraft.use");
        config.addDefault("blockBreakStateChangeMessage", " &6Grenade &dblock-break &6ability was changed to: &c");
        config.addDefault("pluginFunctionStateChangeMessage", " &6Grenade &dfunctions &6was changed to: &c");
        config.addDefault("hitParticleStateChangeMessage", " &6Grenade &dhit-particle &6ability was changed to: &c");
        config.addDefault("resProtectionStateChangeMessage", " &6Grenade &dResidence protection &6flag was changed to: &c");
        config.addDefault("blockBreakDropStateChangeMessage", " &6Grenade &ddrop &6ability was changed to: &c");
        config.addDefault("grenadeConsumeItemStateChangeMessage", " &6Grenade &dconsume item &6function was changed to: &c");
        config.addDefault("tntSpawnStateChangeMessage", " &6Grenade &dspawn tnt &6function was changed to: &c");
        config.addDefault("prefix", "&7[&aDeus &fFunctions&7]");
        // addDefault alone only supplies fallback values. copyDefaults(true) makes saveConfig
        // write any missing keys into the file and keep values already set there.
        config.options().copyDefaults(true);
        this.saveConfig();

        PluginManager pm = getServer().getPluginManager();
        // Each listener is built with this instance; the grenade and menu listeners use it to read
        // and save the shared config.
        pm.registerEvents(new USevent(this), this);
        pm.registerEvents(new GuiOpener(this), this);
        pm.registerEvents(new GuiClickEvent(this), this);
        pm.registerEvents(new PrefixChangeListener(this), this);
        pm.registerEvents(new PotatoGrenade(this), this);

        // getCommand returns null when "deus" is not declared in the plugin descriptor, so
        // enabling fails with a NullPointerException unless that entry exists.
        this.getCommand("deus").setExecutor(new Commands(this));
    }
    @Override
    public void onDisable() {
        // Drops the static reference taken in onEnable.
        soup = null;
    }
    public static Potato getSoup() {
        return soup;
    }
    /**
     * Registers the given listeners with the server under the given plugin, in argument order. An
     * empty argument list registers nothing.
     */
    public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
    public static Plugin getPlugin() {
        return plugin;
    }
}
