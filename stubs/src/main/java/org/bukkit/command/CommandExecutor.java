// Stand-in for the Bukkit API (Minecraft 1.8): runs a command; false sends its usage.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
