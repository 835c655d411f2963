/*
 * Lets the player whose name is stored under changingPlayer set a new prefix by chatting: their
 * next message either keeps the old prefix when it is "exit" or becomes the new prefix. In both
 * branches the chat line is cancelled so it is not broadcast, and changingPlayer is overwritten
 * with the message plus a fixed suffix, so the stored value normally no longer matches that
 * player's name.
 */
package were.listeners;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

import were.Main;

public class PrefixChangeListener implements Listener {

    Main plugin;

    public PrefixChangeListener(Main instance){
        plugin = instance;
    }

    @EventHandler
    public void onChat(PlayerChatEvent e){
        if (e.getPlayer().getName().equals(plugin.getConfig().getString("changingPlayer"))){
            if (e.getMessage().equalsIgnoreCase("exit")){
                String prefix = plugin.getConfig().getString("prefix");
                String pex = ChatColor.translateAlternateColorCodes('&', prefix);
                // pex is already translated; the second translation converts the & codes in the
                // appended status text.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', pex + " &6Prefix stay untouched!"));
                plugin.getConfig().set("changingPlayer", e.getMessage()+"021446");
                plugin.saveConfig();
                e.setCancelled(true);
            } else {
                String prefix = plugin.getConfig().getString("prefix");
                String pex = ChatColor.translateAlternateColorCodes('&', prefix);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', pex + " &6Prefix was changed to: " + e.getMessage() ));
                // The message is stored raw with its & codes; they are translated only when the
                // prefix is read and shown. Typing "&cGren" saves "&cGren" and then sets
                // changingPlayer to "&cGren021446".
                plugin.getConfig().set("prefix", e.getMessage());
                plugin.saveConfig();
                plugin.getConfig().set("changingPlayer", e.getMessage()+"021446");
                plugin.saveConfig();
                e.setCancelled(true);
            }
        }
    }
}
