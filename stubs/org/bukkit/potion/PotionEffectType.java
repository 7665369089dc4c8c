// Stand-in for the Bukkit API.
package org.bukkit.potion;

/** Stand-in: the effect types that the console gives. */
public enum PotionEffectType {
	/**
	 * An enum only in this stub; Bukkit's PotionEffectType is a class looked up by name, not by
	 * valueOf.
	 */
	SPEED, POISON
}
