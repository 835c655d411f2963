// Stand-in for the Minecraft server, which is not served here: it loads the plugin through the
// plugin.yml on the classpath, lets one player, Steve, act in a flat world a line at a time from
// standard input, and prints what the host would show.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.bekvon.bukkit.residence.Residence;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class ConsoleServer {
    static final String VERBS = "/<command> [args], perm <node>, inv, drop, click <slot>|outside [left|right|shift], chat <text>,"
            + " throw [yaw pitch], land [<x> <y> <z>], claim <x1> <y1> <z1> <x2> <y2> <z2>, stop";
    public final Server server;
    public final World world = new World();
    public final Player player;
    public final Plugin plugin;

    /** Loads and enables the plugin, with its data folder in pluginsFolder. */
    public ConsoleServer(File pluginsFolder) {
        server = new Server(pluginsFolder);
        Bukkit.setServer(server);
        player = new Player("Steve", new Location(world, 0.5, 64, 0.5));
        server.getOnlinePlayers().add(player);
        plugin = server.getPluginManager().loadPlugin();
        server.getPluginManager().enablePlugin(plugin);
    }

    public static void main(String[] args) throws IOException {
        ConsoleServer console = new ConsoleServer(new File("plugins"));
        System.out.println("Steve stands at 0.5 64 0.5 in a flat world. Actions: " + VERBS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            console.run(line.trim());
        }
        console.server.getPluginManager().disablePlugin(console.plugin);
        System.out.println(console.plugin.getName() + " disabled; server stopped.");
    }

    /** Runs one action of Steve's, then prints what it changed. */
    public void run(String line) {
        int messages = player.getMessages().size();
        int entities = world.getEntities().size();
        int air = world.getTurnedToAirCount();
        int particles = world.getParticleCount();
        Inventory menu = player.getOpenInventory();
        try {
            act(line, line.split(" +"));
        } catch (RuntimeException e) {
            System.out.println("Error: " + e + (e.getCause() != null ? ", caused by " + e.getCause() : ""));
        }
        for (String message : player.getMessages().subList(messages, player.getMessages().size())) {
            System.out.println("[to Steve] " + message);
        }
        if (player.getOpenInventory() != menu) {
            System.out.println(player.getOpenInventory() == null ? "Menu closed" : "Menu opened: " + player.getOpenInventory().getTitle());
            printSlots(player.getOpenInventory());
        }
        Map<String, Integer> spawned = new LinkedHashMap<>();
        for (Entity entity : world.getEntities().subList(entities, world.getEntities().size())) {
            spawned.merge(describe(entity), 1, Integer::sum);
        }
        spawned.forEach((what, count) -> System.out.println((count > 1 ? count + " x " : "") + what));
        if (world.getTurnedToAirCount() > air) {
            System.out.println(world.getTurnedToAirCount() - air + " blocks turned to air");
        }
        if (world.getParticleCount() > particles) {
            System.out.println(world.getParticleCount() - particles + " particles spawned");
        }
    }

    private void act(String line, String[] words) {
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "perm":
                player.addPermission(words[1]);
                break;
            case "inv":
                printSlots(inventory);
                break;
            case "drop":
                if (inventory.getItemInMainHand().getType() == Material.AIR) {
                    System.out.println("Steve's hand is empty");
                    break;
                }
                Item item = new Item();
                // The whole held stack goes into one dropped item and the slot is emptied, whereas
                // the game's plain drop key throws a single item off the stack.
                item.setItemStack(inventory.getItemInMainHand());
                item.teleport(player.getLocation().add(0, 1.3, 0));
                PlayerDropItemEvent drop = new PlayerDropItemEvent(player, item);
                server.getPluginManager().callEvent(drop);
                if (!drop.isCancelled()) {
                    inventory.setItem(inventory.getHeldItemSlot(), null);
                    world.getEntities().add(item);
                }
                break;
            case "click":
                Inventory menu = player.getOpenInventory();
                if (menu == null) {
                    System.out.println("No menu is open");
                    break;
                }
                String click = words.length > 2 ? words[2] : "left";
                ClickType type = click.equals("right") ? ClickType.RIGHT : click.equals("shift") ? ClickType.SHIFT_LEFT : ClickType.LEFT;
                boolean outside = words[1].equals("outside");
                // Nothing in the menu moves after the event, cancelled or not, whereas the real
                // server moves the clicked item when no listener cancels the click.
                server.getPluginManager().callEvent(new InventoryClickEvent(player, menu, outside ? null : menu, outside ? -999 : Integer.parseInt(words[1]), type));
                break;
            case "chat":
                chat(player, line.substring(line.indexOf(' ') + 1));
                break;
            case "throw":
                Location at = player.getLocation();
                if (words.length > 2) {
                    player.teleport(new Location(world, at.getX(), at.getY(), at.getZ(), Float.parseFloat(words[1]), Float.parseFloat(words[2])));
                }
                // A right click on a block comes as one event for each hand, even an empty one.
                for (EquipmentSlot hand : EquipmentSlot.values()) {
                    server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hand));
                }
                break;
            case "land":
                Entity bullet = null;
                for (Entity entity : world.getEntities()) {
                    bullet = entity instanceof ShulkerBullet ? entity : bullet;
                }
                if (bullet == null) {
                    System.out.println("No bullet was thrown");
                    break;
                }
                // With no block given, the bullet hits Steve.
                int[] xyz = numbers(words);
                // A real shulker bullet steers itself in flight, whereas here the last bullet in
                // the world list is moved straight onto the given block's top centre or onto
                // Steve.
                bullet.teleport(xyz.length < 3 ? player.getLocation() : new Location(world, xyz[0] + 0.5, xyz[1] + 1, xyz[2] + 0.5));
                server.getPluginManager().callEvent(new ProjectileHitEvent(bullet, xyz.length < 3 ? null : world.getBlockAt(xyz[0], xyz[1], xyz[2])));
                break;
            case "claim":
                int[] box = numbers(words);
                Residence.getInstance().getResidenceManager().claim(new Location(world, box[0], box[1], box[2]), new Location(world, box[3], box[4], box[5]));
                System.out.println("Residence claimed");
                break;
            default:
                if (line.startsWith("/")) {
                    server.dispatchCommand(player, line.substring(1));
                } else {
                    System.out.println("Unknown action. Actions: " + VERBS);
                }
        }
    }

    /** A chat line that no listener cancels is shown to every player. */
    public void chat(Player sender, String message) {
        // The real server fires AsyncPlayerChatEvent for chat, whereas this one fires only
        // PlayerChatEvent and broadcasts when that event is not cancelled.
        PlayerChatEvent event = new PlayerChatEvent(sender, message);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            for (Player player : server.getOnlinePlayers()) {
                player.sendMessage("<" + sender.getName() + "> " + message);
            }
        }
    }

    private static int[] numbers(String[] words) {
        int[] numbers = new int[words.length - 1];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Integer.parseInt(words[i + 1]);
        }
        return numbers;
    }

    private static void printSlots(Inventory inventory) {
        for (int i = 0; inventory != null && i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                System.out.println("  slot " + i + ": " + describe(inventory.getItem(i)));
            }
        }
    }

    private static String describe(ItemStack item) {
        String name = item.getItemMeta().getDisplayName();
        return item.getType() + " x" + item.getAmount() + (name != null ? " \"" + name + "\"" : "")
                + (item.getItemMeta().getLore() != null ? " lore " + item.getItemMeta().getLore() : "");
    }

    private static String describe(Entity entity) {
        if (entity instanceof Item) {
            return "dropped " + describe(((Item) entity).getItemStack());
        }
        Location at = entity.getLocation();
        return String.format(Locale.ROOT, "spawned %s%s at %.2f %.2f %.2f velocity %.2f %.2f %.2f%s", entity.getType(),
                entity.getCustomName() != null ? " \"" + entity.getCustomName() + "\"" : "", at.getX(), at.getY(), at.getZ(),
                entity.getVelocity().getX(), entity.getVelocity().getY(), entity.getVelocity().getZ(),
                entity instanceof TNTPrimed ? " fuse " + ((TNTPrimed) entity).getFuseTicks() : "");
    }
}
