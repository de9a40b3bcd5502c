/*
 * Runs the advertisement command and, once permission, argument and cooldown checks pass, opens
 * the configured inventory for the named option with a countdown in it. The static seconds map and
 * viewing list are shared with the inventory listener. A repeating task redraws the countdown item
 * each second. A delayed task ends the advert: it cancels the repeater and, if the player is still
 * viewing, closes the inventory and runs the option's close command.
 */
package eu.taldeto.com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdvertCommand implements CommandExecutor {
	/**
	 * Remaining seconds per player. An entry stays until the ending task removes it, even after
	 * the inventory is closed, so it also blocks a new advert and every inventory click.
	 */
	static HashMap<Player, Integer> seconds = new HashMap<Player, Integer>();
	static ArrayList<Player> viewing = new ArrayList<Player>();
	/**
	 * One field shared by every player and task, so each switchItem call flips it between 1 and 2
	 * whoever it is for.
	 */
	int nextColour = 1;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			final String[] args) {
		// Returning false makes Bukkit show the command's usage message to non-player senders.
		if (!(sender instanceof Player))
			return false;
		final Player player = (Player) sender;

		if ((commandLabel.equalsIgnoreCase("advertisement"))
				|| (commandLabel.equalsIgnoreCase("ad"))) {
			if (!sender.hasPermission("use.advertisement")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						Main.instance.getConfig().getString("permission")));
				player.playSound(
						player.getLocation(),
						Sound.valueOf(Main.instance.getConfig().getString("inventory-sound")),
						2.0F, 2.0F);
			} else if (args.length == 0) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						Main.instance.getConfig().getString("wrong-key")));
				player.playSound(
						player.getLocation(),
						Sound.valueOf(Main.instance.getConfig().getString("inventory-sound")),
						2.0F, 2.0F);
			} else if (seconds.containsKey(player)) {
				player.sendMessage(ChatColor.translateAlternateColorCodes(
						'&',
						Main.instance
								.getConfig()
								.getString("wait-time")
								.replace("{seconds}", String.valueOf(seconds.get(player)))));
				player.playSound(
						player.getLocation(),
						Sound.valueOf(Main.instance.getConfig().getString("inventory-sound")),
						2.0F, 2.0F);
			} else {
				List<String> options = Main.instance.getConfig().getStringList("advertisement");
				for (final String option : options) {
					// Matching is case-insensitive, and the loop keeps going after a match; if no
					// option matches, nothing is sent.
					if (args[0].equalsIgnoreCase(option)) {
						final Inventory advertisementgui = Bukkit.createInventory(player,
								Main.instance.getConfig().getInt(option + ".config.inventory-size") * 9, ChatColor.translateAlternateColorCodes('&',
										Main.instance.getConfig().getString(option + ".config.inventory-title")));
						
						// One extra second because the repeater's first run decrements before
						// drawing: with seconds-to-show 5 the map gets 6 and the first item shows
						// 5.
						seconds.put(
								player,
								Main.instance.getConfig().getInt(
										option + ".config.seconds-to-show") +1);
						viewing.add(player);
						// Counts down once per second and refreshes the countdown item
						int id = Bukkit.getScheduler().runTaskTimer(Main.instance, new Runnable() {
							public void run() {
								seconds.put(player, seconds.get(player) - 1);
								ItemStack countdown = switchItem(player);
								ItemMeta countdownMeta = countdown.getItemMeta();
								countdownMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
										Main.instance.getConfig().getString(option + ".config.item-name")));
								List<String> lores = Main.instance.getConfig().getStringList(
										option + ".config.lore");
								List<String> newLores = new ArrayList<String>();

								for (String lore : lores)
									newLores.add(ChatColor
											.translateAlternateColorCodes('&', lore)
											.replace("{seconds}", String.valueOf(seconds.get(player))));
								countdownMeta.setLore(newLores);
								countdown.setItemMeta(countdownMeta);
								advertisementgui.setItem(
										Main.instance.getConfig().getInt(
												option + ".config.inventory-place"),
										countdown);
							}
						}, 0L, 20L).getTaskId();
						// The delay is 20 ticks per stored second, read before the repeater first
						// runs, so with 6 stored it fires after 120 ticks.
						Bukkit.getServer()
								.getScheduler()
								.runTaskLater(Main.instance, new Runnable() {
									public void run() {
										Bukkit.getScheduler().cancelTask(id);
										// If the player closed the inventory early, the listener
										// already took them off viewing, so only the entries are
										// cleared and no close command runs.
										if (viewing.contains(player)) {
											seconds.remove(player);
											viewing.remove(player);
											player.closeInventory();
											player.playSound(
													player.getLocation(),
													Sound.valueOf(Main.instance
															.getConfig()
															.getString(
																	option + ".config.advertisement-ending")),
													2.0F, 2.0F);
											Bukkit.dispatchCommand(
													player,
													Main.instance
															.getConfig()
															.getString(
																	option + ".config.close-command")
															.replace("{player}", player.getName()));
										} else{
											seconds.remove(player);
											viewing.remove(player);
										}
									}
								}, 20 * seconds.get(player));
						player.openInventory(advertisementgui);
					}
				}
			}
		}
		return true;
	}

	// Alternates between red and black wool, stacked to the remaining seconds
	public ItemStack switchItem(Player player) {
		// Because nextColour is shared, adverts running for several players interleave the red and
		// black alternation.
		switch (nextColour) {
		case 1:
			nextColour = 2;
			return new ItemStack(Material.WOOL, seconds.get(player), (short) 14);
		case 2:
			nextColour = 1;
			return new ItemStack(Material.WOOL, seconds.get(player), (short) 15);
		}
		// Unreachable while nextColour only ever holds 1 or 2.
		return null;
	}

}
