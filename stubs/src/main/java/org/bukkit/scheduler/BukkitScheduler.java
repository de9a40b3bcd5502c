// Stand-in for the Bukkit API (Minecraft 1.8): runs tasks at 20 ticks a second, as the caller advances the clock.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long tick;
	private int lastId;

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	/** First after delay ticks (0 is the next tick), then every period ticks; a period of 0 runs once. */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(++lastId, task, tick + Math.max(delay, 1), period);
		tasks.add(scheduled);
		return scheduled;
	}

	public void cancelTask(int id) {
		tasks.removeIf(task -> task.getTaskId() == id);
	}

	/** Advances the clock; the tasks due on a tick run in the order they were scheduled. */
	public void tick(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (BukkitTask task : new ArrayList<>(tasks))
				if (tasks.contains(task) && task.due <= tick) {
					if (task.period > 0)
						task.due += task.period;
					else
						tasks.remove(task);
					task.task.run();
				}
		}
	}
}
