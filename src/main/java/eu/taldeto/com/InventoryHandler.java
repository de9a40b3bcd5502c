/*
 * Locks and tracks the advertisement inventory: clicks are cancelled for any player with a running
 * countdown. Closing early drops the player from the viewing list with a quit message and sound.
 */
package eu.taldeto.com;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryHandler implements Listener {
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		// The check uses the seconds map, so clicks in any inventory stay cancelled until the
		// ending task clears the entry.
		if (AdvertCommand.seconds.containsKey(player))
			event.setCancelled(true);
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		Player player = (Player) event.getPlayer();
		if (AdvertCommand.viewing.contains(player)) {
			AdvertCommand.viewing.remove(player);
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig()
					.getString("advert-quit")));
			player.playSound(player.getLocation(),
					Sound.valueOf(Main.instance.getConfig().getString("inventory-sound")), 2.0F,
					2.0F);
		}
	}
}
