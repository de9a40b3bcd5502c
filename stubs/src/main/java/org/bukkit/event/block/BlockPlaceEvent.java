// Stand-in for the Bukkit API (Minecraft 1.8): a player places the block in hand.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	public BlockPlaceEvent(Player player) {
		super(player);
	}
}
