/*
 * Starts the plugin by publishing the static instance, writing the default config if it is absent,
 * registering the listeners and binding the dragonchest and dcreload commands. BlockPlace reads
 * its chest settings through that instance.
 */
package eu.taldeto.com;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Null until onEnable runs, so it must be set before any listener that reads it is registered.
	 */
	public static Main instance;
	Server server = getServer();
	public final Logger logger = Logger.getLogger("Minecraft");

	public void onDisable() {
		this.logger.info(getDescription().getName() + " has been disabled!");
	}

	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(ChatColor.RED + this.getDescription().getName());
		console.sendMessage(ChatColor.RED + "Version " + this.getDescription().getVersion());
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new BlockPlace(), this);
		// getCommand returns null for a command not declared in the plugin description.
		this.getCommand("dragonchest").setExecutor(new DragonChest(this));
		this.getCommand("dcreload").setExecutor(new CommandHandler(this));
	}

	public Plugin getInstance() {
		return instance;
	}

	public static Plugin getPlugin(String name) {
		return null;
	}
}
