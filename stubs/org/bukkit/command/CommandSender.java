// Stand-in for the Bukkit API.
package org.bukkit.command;

/** Stand-in: whoever types a command. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
