package were.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;
import were.Main;

class GrenadeTest {

    @TempDir
    File plugins;

    /** Steve, holding two firework stars, with the given settings. */
    private ConsoleServer console(Object... settings) {
        ConsoleServer console = new ConsoleServer(plugins);
        for (int i = 0; i < settings.length; i += 2) {
            ((Main) console.plugin).getConfig().set((String) settings[i], settings[i + 1]);
        }
        console.player.getInventory().addItem(new ItemStack(Material.FIREWORK_STAR, 2));
        return console;
    }

    private static long count(World world, EntityType type) {
        return world.getEntities().stream().filter(entity -> entity.getType() == type).count();
    }

    @Test
    void throwingSpawnsTheNamedBulletAndTakesOneStar() {
        ConsoleServer console = console();
        console.run("throw 90 0");
        assertEquals(1, console.world.getEntities().size());
        Entity bullet = console.world.getEntities().get(0);
        assertEquals(EntityType.SHULKER_BULLET, bullet.getType());
        assertEquals("Potatoe", bullet.getCustomName());
        assertEquals(65, bullet.getLocation().getY());
        assertEquals(-2.5, bullet.getVelocity().getX(), 1e-9);
        assertEquals(1, console.player.getInventory().getItem(0).getAmount());

        ConsoleServer disabled = console("enabled", false);
        disabled.run("throw");
        assertTrue(disabled.world.getEntities().isEmpty());
    }

    @Test
    void landingBreaksBlocksAndSpawnsParticlesAndTntAsSet() {
        ConsoleServer console = console("blockBreak", true, "hitParticle", true);
        World world = console.world;
        console.run("throw");
        console.server.getPluginManager().callEvent(new ProjectileHitEvent(world.getEntities().get(0), null));
        assertEquals(1, world.getEntities().size());
        console.run("land 5 63 5");
        assertEquals(Material.AIR, world.getBlockAt(5, 63, 5).getType());
        assertEquals(0, count(world, EntityType.DROPPED_ITEM));
        assertTrue(world.getParticleCount() > 0);
        TNTPrimed tnt = (TNTPrimed) world.getEntities().get(1);
        assertEquals(5, tnt.getLocation().getX());
        assertEquals(63, tnt.getLocation().getY());
        assertEquals(0, tnt.getFuseTicks());

        ((Main) console.plugin).getConfig().set("blockBreakDrop", true);
        ((Main) console.plugin).getConfig().set("tntSpawn", false);
        long tnts = count(world, EntityType.PRIMED_TNT);
        console.run("land 20 63 20");
        assertEquals(Material.AIR, world.getBlockAt(20, 63, 20).getType());
        assertEquals(Material.STONE, ((Item) world.getEntities().get(world.getEntities().size() - 1)).getItemStack().getType());
        assertEquals(tnts, count(world, EntityType.PRIMED_TNT));
    }

    @Test
    void withResidenceProtectionOnlyLandingsOutsideAClaimDoAnything() {
        ConsoleServer console = console("resProtection", true, "blockBreak", true);
        World world = console.world;
        console.run("claim 0 60 0 10 70 10");
        console.run("throw");
        console.run("land 5 63 5");
        assertEquals(Material.STONE, world.getBlockAt(5, 63, 5).getType());
        assertEquals(1, world.getEntities().size());

        console.run("land 20 63 20");
        assertEquals(Material.AIR, world.getBlockAt(20, 63, 20).getType());
        assertEquals(16, count(world, EntityType.PRIMED_TNT));
    }
}
