// Stand-in for the Bukkit API.
package org.bukkit;

/** Stand-in: the chat codes that Main sends. */
public enum ChatColor {
	DARK_AQUA('3'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
