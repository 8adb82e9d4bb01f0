/*
 * Adds the "tall_remix" disc item. initElements stores a supplier rather than an item. The disc
 * built by that supplier reads its sound by key and the shared creative tab at construction, then
 * takes the registry name that Forge matches to the static item field.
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
public class TallRemixItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * This holds null until Forge injects the disc registered under this id.
	 */
	@ObjectHolder("world_of_records:tall_remix")
	public static final Item item = null;

	public TallRemixItem(WorldOfRecordsModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The lambda delays construction until the supplier is invoked, so nothing is read or
		// created here.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0,
					WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.tall_remix")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("tall_remix");
		}
	}
}
