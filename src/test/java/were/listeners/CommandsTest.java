package were.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;

class CommandsTest {

    @TempDir
    File plugins;

    @Test
    void deusGivesAPermittedPlayerAGrenadeAndRefusesOthers() {
        ConsoleServer console = new ConsoleServer(plugins);
        Player steve = console.player;
        List<String> messages = steve.getMessages();
        console.server.dispatchCommand(steve, "deus");
        assertNull(steve.getInventory().getItem(0));
        assertEquals("§7[§aDeus §fFunctions§7] §cOnly a player with permission can get a grenade!", messages.get(0));

        steve.addPermission("werecraft.use");
        console.server.dispatchCommand(steve, "deus");
        ItemStack grenade = steve.getInventory().getItem(0);
        assertEquals(Material.FIREWORK_STAR, grenade.getType());
        assertEquals("§8§l§m-=[§6§lGrenade§8§l§m]=-", grenade.getItemMeta().getDisplayName());
        assertEquals("§7[§aDeus §fFunctions§7] §6You got a §dgrenade§6!", messages.get(1));
    }
}
