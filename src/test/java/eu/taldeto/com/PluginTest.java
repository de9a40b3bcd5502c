/*
 * Drives the plug-in end to end: each test builds a fresh Server over a temporary folder, which
 * reads plugin.yml, enables Main and so writes config.yml, then sends commands, events and
 * scheduler ticks and checks the messages, items, open inventories and sounds that players and the
 * console record. Alex is an op, while Steve holds only use.advertisement, so he passes the
 * advertisement checks but is refused dragonchest and dcreload.
 */
package eu.taldeto.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plug-in as the stand-in server loads it from plugin.yml, with the bundled config.yml. */
public class PluginTest {
	/**
	 * Expected in front of each prefixed reply, with colour codes already turned into section
	 * signs, so whole messages can be compared.
	 */
	static final String PREFIX = "§8[§cDragon Chest§8] ";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Player op;
	Player guest;

	@Before
	public void start() throws Exception {
		// Building the Server enables the plug-in, so every test starts with config.yml written
		// and the commands registered.
		server = new Server(folder.getRoot());
		op = server.getPlayer("Alex");
		op.setOp(true);
		guest = server.getPlayer("Steve");
		guest.permissions.add("use.advertisement");
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Every registered listener sees the event, and the result says whether any of them cancelled
	 * it.
	 */
	boolean cancelled(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	String lastMessage(CommandSender player) {
		// Throws when the sender has had no message at all.
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void enableSavesConfigAndPrintsNameAndVersion() {
		assertTrue(new File(folder.getRoot(), "plugins/DragonChest/config.yml").exists());
		// These two console lines come from onEnable, which is why the advert test finds its give
		// command third, at index 2.
		assertEquals(Arrays.asList("§cDragonChest", "§cVersion 1.0"), server.getConsoleSender().messages);
	}

	@Test
	public void dragonchestGivesTheNamedChestToOpsOnly() {
		server.dispatch(op, "dragonchest");
		assertEquals(Material.ENDER_CHEST, op.getItemInHand().getType());
		assertEquals("§aDragon Chest §8(Right-Click)", op.getItemInHand().getItemMeta().getDisplayName());
		server.dispatch(guest, "dragonchest");
		assertNull(guest.getItemInHand());
		assertEquals(PREFIX + "§cYou have no permission.", lastMessage(guest));
		server.dispatch(op, "dragonchest more");
		// Extra arguments make the executor return false, so the usage is sent, here the default
		// of a slash and the command name.
		assertEquals("/dragonchest", lastMessage(op));
	}

	@Test
	public void rightClickOpensTheChestAndTakesOne() {
		// Two chests are given so one is still in hand after the first right-click uses one up.
		server.dispatch(op, "dragonchest");
		server.dispatch(op, "dragonchest");
		assertTrue(cancelled(new PlayerInteractEvent(op, Action.RIGHT_CLICK_AIR)));
		Inventory chest = op.getOpenInventory();
		assertEquals("§cDragon Chest", chest.getTitle());
		assertEquals(27, chest.getSize());
		// By Material these are apple, diamond, iron ingot, gold ingot and golden apple.
		List<Integer> items = Arrays.asList(260, 264, 265, 266, 322);
		int count = 0;
		for (int i = 0; i < chest.getSize(); i++)
			if (chest.getItem(i) != null) {
				assertTrue(items.contains(chest.getItem(i).getType().getId()));
				count++;
			}
		assertTrue(count >= 2 && count <= 5);
		assertEquals(1, op.getItemInHand().getAmount());
		assertEquals(Arrays.asList(Sound.LEVEL_UP), op.sounds);
		// A right-click on a block counts too and uses the last chest, leaving air in hand.
		assertTrue(cancelled(new PlayerInteractEvent(op, Action.RIGHT_CLICK_BLOCK)));
		assertEquals(Material.AIR, op.getItemInHand().getType());
		// One chest for each of the 1000 opens below.
		for (int i = 0; i < 1000; i++)
			server.dispatch(op, "dragonchest");
		// With the quarter chance named below, 1000 opens average about 250 full chests, so the
		// bound of 170 keeps chance from failing the test.
		int full = 0;
		for (int i = 0; i < 1000; i++) {
			cancelled(new PlayerInteractEvent(op, Action.RIGHT_CLICK_AIR));
			full += op.getOpenInventory().getItem(4) == null ? 0 : 1;
		}
		// 5 of Min 2 to Max 5 items comes a quarter of the time
		assertTrue(full > 170);
	}

	@Test
	public void leftClickOrUnnamedChestOpensNothing() {
		server.dispatch(op, "dragonchest");
		assertFalse(cancelled(new PlayerInteractEvent(op, Action.LEFT_CLICK_AIR)));
		// A plain ender chest lacks the display name, so neither right-click nor placing it opens
		// anything.
		op.setItemInHand(new ItemStack(Material.ENDER_CHEST));
		assertFalse(cancelled(new PlayerInteractEvent(op, Action.RIGHT_CLICK_AIR)));
		assertFalse(cancelled(new BlockPlaceEvent(op)));
		assertNull(op.getOpenInventory());
	}

	@Test
	public void placingTheChestCancelsAndOpensIt() {
		server.dispatch(op, "dragonchest");
		// A second, unnamed chest in slot 5 must be left alone: only the held, named one is used
		// up.
		op.getInventory().setItem(5, new ItemStack(Material.ENDER_CHEST));
		assertTrue(cancelled(new BlockPlaceEvent(op)));
		assertEquals("§cDragon Chest", op.getOpenInventory().getTitle());
		assertEquals(Material.AIR, op.getItemInHand().getType());
		assertEquals(Material.ENDER_CHEST, op.getInventory().getItem(5).getType());
	}

	@Test
	public void dcreloadReadsTheEditedConfig() throws Exception {
		server.dispatch(guest, "dcreload");
		assertEquals(PREFIX + "§cYou have no permission.", lastMessage(guest));
		server.dispatch(op, "dcreload now");
		assertEquals("/dcreload", lastMessage(op));
		// Overwriting the file leaves only this key, so the expected reply shows that dcreload
		// rereads the file.
		Files.write(new File(folder.getRoot(), "plugins/DragonChest/config.yml").toPath(),
				"config-reload: '&bReloaded anew'".getBytes());
		server.dispatch(op, "dcreload");
		assertEquals(PREFIX + "§bReloaded anew", lastMessage(op));
		// The console is an op and so has every permission, and may reload too.
		server.dispatch(server.getConsoleSender(), "dcreload");
		assertEquals(PREFIX + "§bReloaded anew", lastMessage(server.getConsoleSender()));
	}

	@Test
	public void advertCountsDownThenRunsTheCloseCommand() {
		server.dispatch(guest, "advertisement shop");
		Inventory advert = guest.getOpenInventory();
		assertEquals("§6Advertisement", advert.getTitle());
		server.getScheduler().tick(20);
		ItemStack countdown = advert.getItem(13);
		assertEquals(Material.WOOL, countdown.getType());
		assertEquals(10, countdown.getAmount());
		assertEquals(Arrays.asList("§710 seconds left"), countdown.getItemMeta().getLore());
		assertTrue(cancelled(new InventoryClickEvent(guest)));
		server.dispatch(guest, "ad shop");
		assertEquals("§cYour advertisement still runs for 10 seconds.", lastMessage(guest));
		server.getScheduler().tick(200);
		assertNull(guest.getOpenInventory());
		assertEquals(Sound.LEVEL_UP, guest.sounds.get(guest.sounds.size() - 1));
		// Index 2 is the first console line after onEnable's two: the line Bukkit.dispatchCommand
		// logs when the close command runs as Steve.
		assertEquals("Steve issued server command: /give Steve 264 1", server.getConsoleSender().messages.get(2));
		assertFalse(guest.messages.contains("§cYou closed the advertisement early."));
		assertFalse(cancelled(new InventoryClickEvent(guest)));
	}

	@Test
	public void closingTheAdvertEarlyRunsNoCommand() {
		server.dispatch(guest, "ad shop");
		guest.closeInventory();
		assertEquals("§cYou closed the advertisement early.", lastMessage(guest));
		server.getScheduler().tick(220);
		// Still only onEnable's two lines, so no command ran after the early close.
		assertEquals(2, server.getConsoleSender().messages.size());
	}

	@Test
	public void adRefusesNoNameAndNoPermission() {
		server.dispatch(guest, "ad");
		assertEquals("§cUse /ad <advertisement>", lastMessage(guest));
		// Bob joins on first mention with neither op nor any permission.
		server.dispatch(server.getPlayer("Bob"), "ad shop");
		assertEquals("§cYou have no permission.", lastMessage(server.getPlayer("Bob")));
		assertNull(server.getPlayer("Bob").getOpenInventory());
	}
}
