/*
 * Handles the dcreload command: for an operator with no arguments it reloads the plugin config and
 * replies with the prefixed reload message.
 */
package eu.taldeto.com;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {

    Main plugin;

    public CommandHandler(Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Any other command, a non-operator sender or any arguments return false.
        if (cmd.getName().equalsIgnoreCase("dcreload") && sender.isOp() && args.length == 0) {

            Main.instance.reloadConfig();
            // The prefix field keeps its pre-reload value, since reloading does not rebuild it.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Prefix.instance.prefix + Main.instance.getConfig().getString("config-reload")));

            return true;

        } else {
            return false;
        }

    }

}
