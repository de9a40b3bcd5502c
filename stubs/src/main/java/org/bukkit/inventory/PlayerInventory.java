// Stand-in for the Bukkit API (Minecraft 1.8): a player's 36 slots, the held one first.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public static final int HELD = 0;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInHand() {
		return getItem(HELD);
	}

	/** Stacks item onto an equal one, else puts it in the first empty slot. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < getSize(); i++)
			if (item.isSimilar(getItem(i))) {
				getItem(i).setAmount(getItem(i).getAmount() + item.getAmount());
				return;
			}
		for (int i = 0; i < getSize(); i++)
			if (getItem(i) == null || getItem(i).getType() == Material.AIR) {
				setItem(i, item);
				return;
			}
	}
}
