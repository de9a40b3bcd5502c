/*
 * Builds the colour-translated chat prefix from config and shares it statically.
 */
package eu.taldeto.com;

import org.bukkit.ChatColor;

public class Prefix {
    public static Prefix instance;

    public Prefix () {
        instance = this;
    }

    /**
     * Evaluated before the constructor body, so Main.instance must already be set.
     */
    public String prefix = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("prefix") + " ");

    public String getPrefix() {
        return prefix;
    }
}
