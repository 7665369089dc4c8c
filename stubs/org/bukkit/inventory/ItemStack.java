// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in: a stack of one material. */
public record ItemStack(Material type, int amount) {
	@Override
	public String toString() {
		return amount + " " + type;
	}
}
