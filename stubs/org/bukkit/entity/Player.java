// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for an online player: prints what it is sent as "[name] message". */
public class Player implements CommandSender {
	/** The active potion effects. */
	public final List<PotionEffect> effects = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only listed nodes count in this stub; in Bukkit a node also follows its declared
		// default, such as being granted to operators.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** A copy, so the caller may remove effects while it walks it. */
	public List<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(effect -> effect.getType() == type);
	}

	/** The stacks, armor slots and effects, as the console's look prints them. */
	@Override
	public String toString() {
		return inventory + " " + effects;
	}
}
