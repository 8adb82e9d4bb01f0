/*
 * Registers the "weird" music disc. A supplier queued in initElements constructs it with the
 * record.weird sound, the shared tab and rare rarity. The registry name it sets lets Forge inject
 * it into the static item field.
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
public class WeirdItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * Forge fills this after registration, and it holds null before.
	 */
	@ObjectHolder("world_of_records:weird")
	public static final Item item = null;

	public WeirdItem(WorldOfRecordsModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound and USTItemGroup.tab are both read here, so they must be set before the
			// supplier runs.
			super(0,
					WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.weird")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This is kept equal to the ObjectHolder path so injection finds the item.
			setRegistryName("weird");
		}
	}
}
