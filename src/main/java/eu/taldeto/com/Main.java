/*
 * Plugin entry point: onEnable stores the static instance that the other classes use to read
 * config, and writes the default config if none exists. It then prints the name and version to the
 * console and registers the listeners and the three command executors. Last it creates Prefix.
 * onDisable logs a message and clears the shared prefix.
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

public class Main extends JavaPlugin implements Listener{
	public static Main instance;

	Server server = getServer();

	public final Logger logger = Logger.getLogger("Minecraft");
		
	@Override
	public void onDisable() 
	{					
		this.logger.info(getDescription().getName() + " has been disabled!" );
        
       Prefix.instance.prefix = null;
        
	}
	
	@Override
	public void onEnable() {
		// Set before anything is registered, so that handlers which read config through
		// Main.instance find it.
		instance = this;
		saveDefaultConfig();
		ConsoleCommandSender console = server.getConsoleSender();
	    console.sendMessage(ChatColor.RED +  this.getDescription().getName());
	    console.sendMessage(ChatColor.RED + "Version " +this.getDescription().getVersion());
	    getServer().getPluginManager().registerEvents(this, this);
	    Bukkit.getServer().getPluginManager().registerEvents(new ChestInteract(), this);
	    Bukkit.getServer().getPluginManager().registerEvents(new BlockPlace(), this);
	    Bukkit.getServer().getPluginManager().registerEvents(new InventoryHandler(), this);
	    getCommand("dragonchest").setExecutor(new DragonChest(this));
	    getCommand("dcreload").setExecutor(new CommandHandler(this));
	    getCommand("advertisement").setExecutor(new AdvertCommand());
	    new Prefix();
	}
	
	/**
	 * Returns the static field, which stays null until onEnable has run.
	 */
	public Plugin getInstance(){
		return instance;
	}
	
	public static Plugin getPlugin(String name) 
	{	
		return null;
	}
	
}
