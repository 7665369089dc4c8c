// Stand-in for the Bukkit API.
package org.bukkit.command;

/** Stand-in for a command that the plug-in declares; Main reads nothing of it. */
public class Command {
}
