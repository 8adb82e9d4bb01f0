// Stand-in for Minecraft's Rarity: only what the mod's sources and the stand-in loader use.
package net.minecraft.item;

public enum Rarity {
	/**
	 * Minecraft also has UNCOMMON and EPIC.
	 */
	COMMON, RARE
}
