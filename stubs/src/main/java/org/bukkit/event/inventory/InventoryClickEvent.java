// Stand-in for the Bukkit API (Minecraft 1.8): a player clicks in the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
	public InventoryClickEvent(Player player) {
		super(player);
	}

	public Player getWhoClicked() {
		return getPlayer();
	}
}
