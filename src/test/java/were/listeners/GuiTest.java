package were.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;

class GuiTest {

    @TempDir
    File plugins;

    /** Steve, with the permission when one is given, drops a firework star. */
    private ConsoleServer drop(String... permissions) {
        ConsoleServer console = new ConsoleServer(plugins);
        for (String permission : permissions) {
            console.player.addPermission(permission);
        }
        console.player.getInventory().addItem(new ItemStack(Material.FIREWORK_STAR));
        console.run("drop");
        return console;
    }

    private String config() throws IOException {
        return new String(Files.readAllBytes(new File(plugins, "DeusFunctions/config.yml").toPath()), StandardCharsets.UTF_8);
    }

    private static String last(Player player) {
        return player.getMessages().get(player.getMessages().size() - 1);
    }

    @Test
    void droppingAStarOpensTheMenuOnlyWithThePermission() {
        ConsoleServer console = drop("werecraft.use");
        Inventory menu = console.player.getOpenInventory();
        assertEquals("§7[§aDeus §fFunctions§7]", menu.getTitle());
        assertEquals(27, menu.getSize());
        Material[] items = {Material.PAPER, Material.TNT_MINECART, Material.TNT, Material.REDSTONE_BLOCK, Material.BLAZE_POWDER, Material.WOODEN_HOE, Material.FIREWORK_STAR};
        for (int slot = 10; slot <= 16; slot++) {
            assertEquals(items[slot - 10], menu.getItem(slot).getType());
        }
        assertEquals("§6Current: §rtrue", menu.getItem(13).getItemMeta().getLore().get(3));
        assertEquals(Material.FIREWORK_STAR, console.player.getInventory().getItemInMainHand().getType());

        ConsoleServer refused = drop();
        assertNull(refused.player.getOpenInventory());
        assertEquals(Material.AIR, refused.player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void menuClicksOpenSubMenusAndWriteTheirKeys() throws IOException {
        ConsoleServer console = drop("werecraft.use");
        InventoryClickEvent outside = new InventoryClickEvent(console.player, console.player.getOpenInventory(), null, -999, ClickType.LEFT);
        console.server.getPluginManager().callEvent(outside);
        assertTrue(outside.isCancelled());
        console.run("click 13");
        assertEquals("§7[§aDeus §fFunctions§7] - PluginEnable", console.player.getOpenInventory().getTitle());
        console.run("click 5");
        assertTrue(config().contains("enabled: false\n"));
        assertEquals("§7[§aDeus §fFunctions§7] §6Grenade §dfunctions §6was changed to: §cfalse", last(console.player));

        console.run("drop");
        console.run("click 12");
        assertEquals("§7[§aDeus §fFunctions§7] - BlockBreak", console.player.getOpenInventory().getTitle());
        console.run("click 5 right");
        console.run("click 3 left");
        assertTrue(config().contains("blockBreak: true\n"));
        assertTrue(config().contains("tntSpawn: false\n"));
        console.run("click 5 shift");
        console.run("click 5 left");
        assertTrue(config().contains("blockBreak: false\n"));
    }

    @Test
    void theNextChatLineBecomesThePrefixUnlessItIsExit() throws IOException {
        ConsoleServer console = drop("werecraft.use");
        Player steve = console.player;
        Player alex = new Player("Alex", new Location(console.world, 0, 64, 0));
        console.server.getOnlinePlayers().add(alex);
        console.run("click 10");
        assertNull(steve.getOpenInventory());
        assertTrue(config().contains("changingPlayer: Steve\n"));

        console.chat(alex, "hi");
        console.run("chat &cBoom");
        console.run("chat hello");
        List<String> seen = alex.getMessages();
        assertEquals("[<Alex> hi, <Steve> hello]", seen.toString());
        assertTrue(config().contains("prefix: '&cBoom'\n"));
        console.run("drop");
        assertEquals("§cBoom", steve.getOpenInventory().getTitle());

        console.run("click 10");
        console.run("chat exit");
        assertEquals("§cBoom §6Prefix stay untouched!", last(steve));
        assertTrue(config().contains("prefix: '&cBoom'\n"));
        assertFalse(seen.contains("<Steve> exit"));
    }
}
