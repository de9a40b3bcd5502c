/*
 * Gives the sender one ender chest named by the config's chest-name, with '&' codes turned into
 * section signs, but only when the sender is a player who is an op and also holds use.dragonchest;
 * anyone else gets the prefixed no-permission message.
 */
package eu.taldeto.com;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DragonChest implements CommandExecutor{

	Main plugin;
	public DragonChest(Main pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console and other non-players get false, so Bukkit sends them the usage and no
		// chest.
		if(!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("dragonchest")){
			if((!player.hasPermission("use.dragonchest")) || (!player.isOp())){
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.instance.prefix + Main.instance.getConfig().getString("no-permission")));
				return true;
			}else if(args.length == 0){
				// The ender chest that ChestInteract opens: named as the config's chest-name.
				ItemStack chest = new ItemStack(Material.ENDER_CHEST, 1);
				// getItemMeta hands back a copy, so the new name takes effect only once
				// setItemMeta stores it on the chest.
				ItemMeta meta = chest.getItemMeta();
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("chest-name")));
				chest.setItemMeta(meta);
				player.getInventory().addItem(chest);
				return true;
			}
		}
		// Arguments return false, so Bukkit sends the usage.
		return false;
	}

}
