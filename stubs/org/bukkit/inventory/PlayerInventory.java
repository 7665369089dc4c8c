// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

/** Stand-in: a player's storage stacks and armor slots. */
public class PlayerInventory {
	/** The storage stacks. */
	public final List<ItemStack> stacks = new ArrayList<>();
	/** The armor slots by name; null is an empty slot. */
	public final Map<String, ItemStack> armor = new LinkedHashMap<>();

	public PlayerInventory() {
		for (String slot : List.of("helmet", "chestplate", "leggings", "boots")) {
			armor.put(slot, null);
		}
	}

	/** Empties the storage stacks; the armor stays. */
	public void clear() {
		stacks.clear();
	}

	public boolean contains(Material material) {
		return stacks.stream().anyMatch(stack -> stack.type() == material);
	}

	/** Takes every stack of that material. */
	public void remove(Material material) {
		stacks.removeIf(stack -> stack.type() == material);
	}

	public void setHelmet(ItemStack item) {
		armor.put("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		armor.put("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		armor.put("leggings", item);
	}

	public void setBoots(ItemStack item) {
		armor.put("boots", item);
	}

	@Override
	public String toString() {
		return stacks + " " + armor;
	}
}
