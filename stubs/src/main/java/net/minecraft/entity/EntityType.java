// Stand-in for Minecraft's EntityType: only what the mod's sources and the stand-in loader use.
package net.minecraft.entity;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
}
