// Stand-in for the Bukkit API.
package org.bukkit;

/** Stand-in: gives the one running server. */
public class Bukkit {
	/**
	 * Each new Server overwrites this in this stub; Bukkit refuses to set its server a second
	 * time.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}
}
