// Stand-in for the Bukkit API (Minecraft 1.8): a scheduled task, due on a tick and repeated each period.
package org.bukkit.scheduler;

public class BukkitTask {
	private final int id;
	final Runnable task;
	final long period;
	long due;

	BukkitTask(int id, Runnable task, long due, long period) {
		this.id = id;
		this.task = task;
		this.due = due;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}
}
