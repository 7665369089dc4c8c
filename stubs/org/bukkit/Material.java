// Stand-in for the Bukkit API.
package org.bukkit;

/** Stand-in: the materials that Main clears and the console gives or wears. */
public enum Material {
	TNT, LAVA_BUCKET, DIRT, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
