/*
 * Right-clicks (in air or on a block) while holding an ender chest whose display name equals the
 * configured "chest-name", after & color codes are translated, use up one of those items and open
 * a generated inventory. The inventory has "Chest-Size" rows of 9 slots. It is filled from slot 0
 * with a random number of items, between "Min-Items-Chest" and "Max-Items-Chest", each built from
 * an id picked at random from the "Items" list. All config is read through Main.instance, so
 * Main.onEnable must have run first.
 */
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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ChestInteract implements Listener
{
	static Random ran = new Random();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player player = e.getPlayer();
		ItemStack item = player.getItemInHand();
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if(!isMat(e.getPlayer().getItemInHand(), Material.ENDER_CHEST)  ) return;
		if (player.getInventory().getItemInHand().getType().equals(Material.ENDER_CHEST))
		{
				// An item without a display name never matches, because the configured name is
				// compared against a null name.
				if(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("chest-name")).equals(item.getItemMeta().getDisplayName())) 
				{
					// When the hand holds only one item, the slot is replaced with air instead of
					// the amount being lowered to zero.
					if (item.getAmount() == 1){
			               player.setItemInHand(new ItemStack(Material.AIR));
					  } 
					else {
			               item.setAmount(item.getAmount() - 1);
					  }
					player.updateInventory();
					// Cancelling stops the normal use of the ender chest once it has been used up
					// as a loot chest.
					e.setCancelled(true);
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 2, 2);
					openChestGUI(player);
				}
		}
	}
	/**
	 * A null stack counts as no match.
	 */
	public static boolean isMat(ItemStack item, Material mat){
		if(item == null){
			return false;
		}
		if(item.getType() == mat){
			return true;
		}
		return false;
	}
    public void openChestGUI(Player player){
		Inventory inventory = Bukkit.createInventory(null, Main.instance.getConfig().getInt("Chest-Size") * 9, ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("chest-title")));
		List<Integer> list = Main.instance.getConfig().getIntegerList("Items");
		// Slots 0 to count-1 are filled, so the maximum must not exceed the slot count, and an
		// empty "Items" list makes nextInt throw.
		int count = randInt(Main.instance.getConfig().getInt("Min-Items-Chest"), Main.instance.getConfig().getInt("Max-Items-Chest"));
		for (int i = 0; i < count; i++) {
			ItemStack item = new ItemStack(list.get(ran.nextInt(list.size())));
			inventory.setItem(i, item);
		}
		player.openInventory(inventory);
	
	}
	
	public static int randInt(int min, int max) {
		
		Random rand = new Random();
		
		// Both bounds are inclusive: min 2 and max 5 give nextInt(4), which is 0 to 3, and adding
		// 2 gives 2 to 5; a max below min makes nextInt throw.
		return rand.nextInt(( max - min ) + 1 ) + min;
	}

		
	
}
