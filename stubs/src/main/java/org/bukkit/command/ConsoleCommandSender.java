// Stand-in for the Bukkit API (Minecraft 1.8): the server's console, an op.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("CONSOLE");
		setOp(true);
	}
}
