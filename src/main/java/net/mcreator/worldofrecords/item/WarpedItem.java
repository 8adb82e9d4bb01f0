/*
 * Contributes the "warped" disc. initElements adds a supplier to the shared items list, and the
 * disc it creates pulls its sound and the shared creative tab. It then registers under a name that
 * Forge maps back to the static item field.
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
public class WarpedItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * This field is null until Forge injects the registered disc.
	 */
	@ObjectHolder("world_of_records:warped")
	public static final Item item = null;

	public WarpedItem(WorldOfRecordsModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		// Nothing is built here; the lambda is run later by whoever consumes elements.items.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.warped")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This name has to match the ObjectHolder path, or the field stays null.
			setRegistryName("warped");
		}
	}
}
