// Stand-in for the Bukkit API (Minecraft 1.8): a player, with a hand, an inventory and an open inventory.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	public final List<Sound> sounds = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;

	public Player(String name) {
		super(name);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		System.out.println(getName() + " hears " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(PlayerInventory.HELD, item);
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		// Replaces an open inventory without the close event that Bukkit fires when another one
		// opens.
		open = inventory;
		System.out.println(getName() + " opens " + inventory.getTitle());
	}

	public void closeInventory() {
		if (open != null) {
			Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
			System.out.println(getName() + " closes " + open.getTitle());
			open = null;
		}
	}
}
