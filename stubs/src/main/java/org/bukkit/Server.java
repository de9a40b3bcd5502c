// Stand-in for a Minecraft 1.8 server: loads the plug-in that plugin.yml names, runs its commands,
// events and tasks for players, and with main() reads player actions from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final File folder;
	public final PluginDescriptionFile description;
	public final JavaPlugin plugin;
	private final List<PluginCommand> commands = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new HashMap<>();

	/** Loads the plug-in on the class path with its data under folder/plugins, and enables it. */
	@SuppressWarnings("unchecked")
	public Server(File folder) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.server = this;
		description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			Map<String, Object> keys = entry.getValue() == null ? Collections.emptyMap() : entry.getValue();
			Object aliases = keys.getOrDefault("aliases", Collections.emptyList());
			commands.add(new PluginCommand(entry.getKey(), (String) keys.getOrDefault("usage", "/" + entry.getKey()),
					aliases instanceof List ? (List<String>) aliases : Arrays.asList((String) aliases)));
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		// Only onEnable is called here; Bukkit calls onLoad first, while loading the plug-in.
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Exact names only; Bukkit's lookup ignores case and also finds aliases.
	 */
	public PluginCommand getPluginCommand(String name) {
		for (PluginCommand command : commands)
			if (command.getName().equals(name))
				return command;
		return null;
	}

	/** The player of that name, who joins when first named. */
	public Player getPlayer(String name) {
		// Unlike Bukkit, which gives null for a player who is not online, this creates the player
		// on first use.
		return players.computeIfAbsent(name, Player::new);
	}

	/** Runs a command line without its slash, as typed by sender. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		for (PluginCommand command : commands)
			if (command.matches(words[0]))
				return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				server.act(line.trim());
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e);
			}
		server.stop();
	}

	private void act(String line) {
		String[] w = line.split(" +");
		if (w[0].equals("op"))
			getPlayer(w[1]).setOp(true);
		else if (w[0].equals("perm"))
			getPlayer(w[1]).permissions.add(w[2]);
		else if (w[0].equals("wait"))
			scheduler.tick(20L * Integer.parseInt(w[1]));
		else if (w[1].startsWith("/"))
			dispatch(w[0].equals("CONSOLE") ? console : getPlayer(w[0]), line.substring(line.indexOf('/') + 1));
		else if (w[1].equals("hold"))
			getPlayer(w[0]).setItemInHand(new ItemStack(Material.getMaterial(Integer.parseInt(w[2])),
					w.length > 3 ? Integer.parseInt(w[3]) : 1));
		else if (w[1].endsWith("click") || w[1].equals("place"))
			call(w[1], getPlayer(w[0]));
		else if (w[1].equals("close"))
			getPlayer(w[0]).closeInventory();
		else if (w[1].equals("look"))
			look(getPlayer(w[0]));
		else
			System.out.println(line + ": unknown action");
	}

	private void call(String action, Player player) {
		Event event = action.equals("place") ? new BlockPlaceEvent(player)
				: action.equals("click") ? new InventoryClickEvent(player)
				: new PlayerInteractEvent(player, action.equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR);
		pluginManager.callEvent(event);
		System.out.println(player.getName() + " " + action + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
	}

	private void look(Player player) {
		System.out.println(player.getName() + " holds " + player.getItemInHand());
		Inventory open = player.getOpenInventory();
		if (open != null) {
			System.out.println(player.getName() + " sees " + open.getTitle() + ", " + open.getSize() + " slots");
			for (int i = 0; i < open.getSize(); i++)
				if (open.getItem(i) != null)
					System.out.println("  slot " + i + ": " + open.getItem(i));
		}
	}
}
