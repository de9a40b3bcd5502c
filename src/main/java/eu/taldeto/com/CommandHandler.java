/*
 * Handles /dcreload: with no arguments and enough rights it reloads the plugin config, otherwise
 * it sends the no-permission message. Replies use Prefix.instance.prefix with & codes translated.
 */
package eu.taldeto.com;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor{

	Main plugin;
	public CommandHandler(Main pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("dcreload")){
			// The sender needs both the permission and operator status, and lacking either one is
			// refused.
			if((!sender.hasPermission("use.dragonchest")) || (!sender.isOp())){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.instance.prefix + Main.instance.getConfig().getString("no-permission")));
				return true;
			}else{
				if(args.length == 0){
					Main.instance.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.instance.prefix + Main.instance.getConfig().getString("config-reload")));
					return true;
				}
			}
		}
		// Returning false, which also happens when arguments are given, makes Bukkit show the
		// command's usage.
		return false;
	}

}
