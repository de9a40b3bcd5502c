// Stand-in for the Bukkit API (Minecraft 1.8): a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
