// Stand-in for the Bukkit API (Minecraft 1.8): an amount of one material, with its data value and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(int id) {
		this(Material.getMaterial(id));
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	/** Equal but for the amount. */
	public boolean isSimilar(ItemStack other) {
		// Compares only the meta's display name, whereas Bukkit compares all of the meta, lore
		// included.
		return other != null && other.type == type && other.data == data
				&& Objects.equals(other.meta.getDisplayName(), meta.getDisplayName());
	}

	@Override
	public String toString() {
		return type + (data == 0 ? "" : ":" + data) + " x" + amount
				+ (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName())
				+ (meta.getLore() == null ? "" : " " + meta.getLore());
	}
}
