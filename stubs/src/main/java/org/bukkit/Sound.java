// Stand-in for the Bukkit API (Minecraft 1.8): the sounds the plug-in and its config.yml use.
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_BASS
}
