/*
 * Builds the "voyage" disc through a supplier queued by initElements. On construction the disc
 * takes the record.voyage sound and the shared tab. It then sets a registry name that ties it to
 * the static item field.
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
public class VoyageItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * Forge sets this once the disc is registered, and code reading it earlier sees null.
	 */
	@ObjectHolder("world_of_records:voyage")
	public static final Item item = null;

	public VoyageItem(WorldOfRecordsModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The sound must be present in sounds when the supplier runs, since it is looked up
			// only here.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.voyage")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This name must match the ObjectHolder path above for injection to work.
			setRegistryName("voyage");
		}
	}
}
