package eu.taldeto.com;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BlockPlace implements Listener {
	Random ran = new Random();

	@EventHandler
	public void onChestPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		ItemStack block = player.getItemInHand();
		if (!isMat(event.getPlayer().getItemInHand(), Material.ENDER_CHEST)) {
			return;
		} else {
			// Constant on the left: unnamed items have a null display name
			if (ChatColor.translateAlternateColorCodes('&', "&aDragon Chest &8(Right-Click)")
					.equals(block.getItemMeta().getDisplayName())) {
				if (block.getAmount() == 1) {
					player.setItemInHand(new ItemStack(Material.AIR));
				} else {
					block.setAmount(block.getAmount() - 1);
				}
				player.updateInventory();
				// Cancelling stops the ender chest from being placed; the held item was already
				// taken by hand above.
				event.setCancelled(true);
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 2, 2);
				openChestGUI(player);
			}
		}

	}

	public static boolean isMat(ItemStack item, Material mat) {
		if (item == null) {
			return false;
		}
		if (item.getType() == mat)
			return true;

		return false;
	}

	public void openChestGUI(Player player) {

		// Chest-Size counts rows; times 9 gives the slot count Bukkit requires, so 3 rows make 27
		// slots.
		Inventory inventory = Bukkit.createInventory(null, Main.instance.getConfig().getInt("Chest-Size") * 9,
				ChatColor.translateAlternateColorCodes('&', "&cDragon Chest"));
		List<Integer> list = Main.instance.getConfig().getIntegerList("Items");
		int count = randInt(Main.instance.getConfig().getInt("Min-Items-Chest"),
				Main.instance.getConfig().getInt("Max-Items-Chest"));
		// Slots 0 to count-1 are filled, so Max-Items-Chest must not exceed the slot count.
		for (int i = 0; i < count; i++) {
			// Items holds numeric item ids; an empty list makes nextInt throw.
			ItemStack item = new ItemStack(
					list.get(ran.nextInt(list.size())));
			inventory.setItem(i, item);
		}

		player.openInventory(inventory);
	}

	/**
	 * Both bounds are inclusive: min 2, max 5 yields 2 to 5; max below min throws.
	 */
	public static int randInt(int min, int max) {
		// NOTE: Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		return rand.nextInt((max - min) + 1) + min;
	}

}
