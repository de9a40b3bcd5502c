// Stand-in for the Bukkit API (Minecraft 1.8): a player's open inventory closes.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event {
	public InventoryCloseEvent(Player player) {
		super(player);
	}
}
