// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.command;

/** A command that plugin.yml declares; Bukkit hands it out as a PluginCommand. */
public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
