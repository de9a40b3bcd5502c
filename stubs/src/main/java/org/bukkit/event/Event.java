// Stand-in for the Bukkit API (Minecraft 1.8): something a player did, which a handler may cancel.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	private final Player player;
	private boolean cancelled;

	protected Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
