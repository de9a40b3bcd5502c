// Stand-in for the Bukkit API (Minecraft 1.8): the static door to the running stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	/**
	 * Ignores holder; in Bukkit the new inventory's getHolder returns it.
	 */
	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		server.getConsoleSender().sendMessage(sender.getName() + " issued server command: /" + line);
		return server.dispatch(sender, line);
	}
}
