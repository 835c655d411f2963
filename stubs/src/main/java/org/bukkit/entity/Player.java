// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;

    public Player(String name, Location location) {
        super(EntityType.PLAYER);
        this.name = name;
        teleport(location);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    /** Grants a permission, as a permissions plugin would. */
    public void addPermission(String name) {
        permissions.add(name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /** Every message that the player was sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    public void updateInventory() {
    }
}
