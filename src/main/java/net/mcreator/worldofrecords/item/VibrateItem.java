/*
 * Provides the "vibrate" music disc. The element contributes only a factory to the shared items
 * list. The disc it produces resolves its sound and creative tab when constructed and names itself
 * so Forge can inject it into the static field.
 */
package net.mcreator.worldofrecords.item;

import net.mcreator.worldofrecords.WorldOfRecordsModElements;
import net.mcreator.worldofrecords.itemgroup.USTItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@WorldOfRecordsModElements.ModElement.Tag
public class VibrateItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * This is injected by Forge after registration and is null before then.
	 */
	@ObjectHolder("world_of_records:vibrate")
	public static final Item item = null;

	public VibrateItem(WorldOfRecordsModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// Both the sound lookup and the read of USTItemGroup.tab happen here, at construction
			// time, not in initElements.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.vibrate")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("vibrate");
		}
	}
}
