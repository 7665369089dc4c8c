// Stand-in for the Bukkit API and the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/** Stand-in for the server: holds the players online. */
public class Server {
	/** The players online. */
	public final List<Player> players = new ArrayList<>();

	/** Makes this the server that Bukkit gives. */
	public Server() {
		Bukkit.server = this;
	}

	/** The online player of that name, case aside, else null. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
}
