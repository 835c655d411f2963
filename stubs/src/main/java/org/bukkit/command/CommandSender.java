// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
