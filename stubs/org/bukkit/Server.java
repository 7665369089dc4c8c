// Stand-in for the Bukkit API and the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server: holds the players online, and its main is a console that runs the plug-in. */
public class Server {
	/** The players online. */
	public final List<Player> players = new ArrayList<>();

	/** Makes this the server that Bukkit gives. */
	public Server() {
		Bukkit.server = this;
	}

	/** The online player of that name, case aside, else null. */
	public Player getPlayer(String name) {
		// Only whole names match in this stub, ignoring case; Bukkit's getPlayer also accepts the
		// start of an online name.
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** Enables the plug-in that plugin.yml names, then runs each line of standard input. */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine().trim();
			String[] words = line.split("\\s+");
			if (words.length < 2) {
				continue;
			}
			boolean typed = words[1].startsWith("/");
			String name = words[typed ? 0 : 1];
			Player player = server.getPlayer(name);
			try {
				if (words[0].equals("join")) {
					server.players.add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				} else if (player == null) {
					System.out.println(name + " is not online.");
				} else if (typed && commands.containsKey(words[1].substring(1))) {
					// The returned boolean is dropped here and no permission from plugin.yml is
					// tested first; Bukkit does both, sending the declared usage when the result
					// is false.
					plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				} else if (typed) {
					System.out.println("Unknown command " + words[1]);
				} else if (words[0].equals("give")) {
					int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
					player.getInventory().stacks.add(new ItemStack(Material.valueOf(words[2]), amount));
				} else if (words[0].equals("wear")) {
					player.getInventory().armor.replace(words[2], new ItemStack(Material.valueOf(words[3]), 1));
				} else if (words[0].equals("effect")) {
					player.effects.add(new PotionEffect(PotionEffectType.valueOf(words[2])));
				} else if (words[0].equals("look")) {
					System.out.println(player);
				} else {
					System.out.println("Unknown line: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("Bad line: " + line + " (" + e + ")");
			}
		}
		plugin.onDisable();
	}
}
