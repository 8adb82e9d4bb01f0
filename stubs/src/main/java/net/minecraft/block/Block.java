// Stand-in for Minecraft's Block: only what the mod's sources and the stand-in loader use.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
}
