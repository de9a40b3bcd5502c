// Stand-in for the Bukkit API (Minecraft 1.8): the materials the plug-in and its config.yml use, with their item ids.
package org.bukkit;

public enum Material {
	AIR(0), WOOL(35), ENDER_CHEST(130), APPLE(260), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), GOLDEN_APPLE(322);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The material of that item id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
