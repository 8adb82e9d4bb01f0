/*
 * Defines the "tall" music disc. initElements only queues a factory in the shared items list. When
 * that factory runs, the disc looks up its sound and the shared creative tab, then sets a registry
 * name, which lets Forge fill the static item field.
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
public class TallItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * Forge injects the registered disc here, so this stays null until registration has run.
	 */
	@ObjectHolder("world_of_records:tall")
	public static final Item item = null;

	public TallItem(WorldOfRecordsModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.tall")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This must equal the path in the ObjectHolder id above, or the field is never filled.
			setRegistryName("tall");
		}
	}
}
