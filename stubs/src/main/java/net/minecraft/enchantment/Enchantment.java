// Stand-in for Minecraft's Enchantment: only what the mod's sources and the stand-in loader use.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
