// Stand-in for the Bukkit API (Minecraft 1.8): a place in the world; the stand-in has no world.
package org.bukkit;

public class Location {
}
