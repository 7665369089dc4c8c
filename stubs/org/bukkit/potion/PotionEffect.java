// Stand-in for the Bukkit API.
package org.bukkit.potion;

/** Stand-in: an active effect of one type. */
public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type.toString();
	}
}
