/*
 * Drives Main's /sclear command with no running game: setUp deletes any written config, sends
 * standard output to a buffer, puts Admin (holding specclear.clear) and Steve online, gives Steve
 * four stacks, a full iron armor set and two effects, records his state, then enables the plug-in.
 * sclear empties the buffer, calls onCommand directly and returns what the senders printed, so
 * each test compares exact lines, colour codes included. Expected wording is read back through
 * message from the plug-in's own config.
 */
package me.momo.specclear;

import static org.bukkit.ChatColor.BOLD;
import static org.bukkit.ChatColor.DARK_AQUA;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives Main as the stand-in server's console does: players online, the plug-in enabled, /sclear typed. */
class MainTest {
	/**
	 * Relative to the working directory, matching the folder JavaPlugin builds from the name in
	 * plugin.yml; deleting it in setUp means each onEnable starts with no file on disk.
	 */
	private static final Path CONFIG = Path.of("plugins/SpecClear/config.yml");
	/**
	 * Every sender here prints to System.out, so this buffer collects what each was sent.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private final Player admin = new Player("Admin", List.of("specclear.clear"));
	private final Player steve = new Player("Steve", List.of());
	private Main main = new Main();
	/**
	 * Steve's printed stacks, armor and effects before any command, compared afterwards to prove
	 * that a refused command changed nothing.
	 */
	private String before;

	@BeforeEach
	void setUp() throws IOException {
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out, true));
		server.players.addAll(List.of(admin, steve));
		// TNT is given twice, so a tag that removes TNT must take every stack of it; the nogrief
		// row expects only 1 DIRT left.
		for (Material material : List.of(Material.TNT, Material.DIRT, Material.LAVA_BUCKET, Material.TNT)) {
			steve.getInventory().stacks.add(new ItemStack(material, 1));
		}
		// The armor map already holds the four slot names with null, so this fills all four
		// instead of adding keys.
		steve.getInventory().armor.replaceAll((slot, item) -> new ItemStack(Material.IRON_HELMET, 1));
		steve.effects.addAll(List.of(new PotionEffect(PotionEffectType.SPEED), new PotionEffect(PotionEffectType.POISON)));
		before = steve.toString();
		main.onEnable();
	}

	private String sclear(CommandSender sender, String... args) {
		out.reset();
		main.onCommand(sender, new Command(), "sclear", args);
		return out.toString();
	}

	private String message(String key) {
		return main.getConfig().getString(key);
	}

	/**
	 * Columns are the tag, Steve's storage afterwards, the armor slots still worn and his effects
	 * afterwards; '' is an empty string for no slots left.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"inv | [] | helmet chestplate leggings boots | [SPEED, POISON]",
		"armor | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | '' | [SPEED, POISON]",
		"helmet | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | chestplate leggings boots | [SPEED, POISON]",
		"chestplate | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | helmet leggings boots | [SPEED, POISON]",
		"leggings | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | helmet chestplate boots | [SPEED, POISON]",
		"boots | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | helmet chestplate leggings | [SPEED, POISON]",
		"potion | [1 TNT, 1 DIRT, 1 LAVA_BUCKET, 1 TNT] | helmet chestplate leggings boots | []",
		"all | [] | '' | []",
		"nogrief | [1 DIRT] | helmet chestplate leggings boots | [SPEED, POISON]"})
	void eachTagClearsItsPartAndTellsBoth(String tag, String stacks, String armorLeft, String effects) {
		String told = "[Admin] " + DARK_AQUA + message("PLAYER_" + tag) + "\n[Steve] " + DARK_AQUA + message("TARGET_" + tag) + "\n";
		assertEquals(told, sclear(admin, tag, "steve"));
		assertEquals(stacks, steve.getInventory().stacks.toString());
		// Dropping emptied slots leaves only worn ones as keys, and the LinkedHashMap keeps them
		// in helmet, chestplate, leggings, boots order, e.g. helmet cleared gives "chestplate
		// leggings boots".
		steve.getInventory().armor.values().removeIf(item -> item == null);
		assertEquals(armorLeft, String.join(" ", steve.getInventory().armor.keySet()));
		assertEquals(effects, steve.effects.toString());
	}

	@Test
	void theServerConsoleMayClearAPlayer() {
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				System.out.println("[Console] " + message);
			}

			@Override
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		assertEquals("[Console] " + DARK_AQUA + message("PLAYER_inv") + "\n[Steve] " + DARK_AQUA + message("TARGET_inv") + "\n", sclear(console, "inv", "Steve"));
	}

	@Test
	void aboutNamesThePlugin() {
		assertEquals("[Admin] " + DARK_AQUA + "SpecClear 1.0 by ExampleDev.\n", sclear(admin, "about"));
	}

	@Test
	void helpAndABareCommandPointToTags() {
		String help = "[Admin] " + DARK_AQUA + "Do /sclear tags for help.\n";
		assertEquals(help, sclear(admin, "help"));
		assertEquals(help, sclear(admin));
	}

	@Test
	void tagsListsTheUsageAndEveryTag() {
		String tags = sclear(admin, "tags");
		assertTrue(tags.startsWith("[Admin] " + DARK_AQUA + BOLD + "The usage of the commands is: /sclear <tag> <player>"));
		// inv must open a message from Admin, while nogrief is matched only after a line break;
		// passing tags prints the whole output if this fails.
		assertTrue(tags.contains("\n[Admin] " + DARK_AQUA + "inv: ") && tags.contains("\nnogrief: "), tags);
	}

	@Test
	void aPlayerWithoutThePermissionIsRefusedAndNothingIsCleared() {
		assertEquals("[Steve] " + RED + message("ERR_permissions") + "\n", sclear(steve, "all", "Steve"));
		assertEquals(before, steve.toString());
	}

	@Test
	void noTargetAnOfflineTargetOrExtraArgumentsClearNothing() {
		// A missing target gives ERR_args and an unknown name ERR_player; a third argument makes
		// Main print nothing at all.
		assertEquals("[Admin] " + RED + message("ERR_args") + "\n", sclear(admin, "inv"));
		assertEquals("[Admin] " + RED + message("ERR_player") + "\n", sclear(admin, "inv", "Nobody"));
		assertEquals("", sclear(admin, "inv", "Steve", "extra"));
		assertEquals(before, steve.toString());
	}

	@Test
	void enablingWritesTheDefaultConfigOnceAndKeepsAnEditedOne() throws IOException {
		assertEquals(new String(Main.class.getResourceAsStream("/config.yml").readAllBytes()), Files.readString(CONFIG));
		Files.writeString(CONFIG, "ERR_args: Edited");
		// A new instance is needed because JavaPlugin reads the config once and keeps it.
		main = new Main();
		main.onEnable();
		assertEquals("ERR_args: Edited", Files.readString(CONFIG));
		// The edited file's ERR_args wins over the bundled text, while the other keys keep their
		// defaults.
		assertEquals("[Admin] " + RED + "Edited\n", sclear(admin, "inv"));
	}
}
