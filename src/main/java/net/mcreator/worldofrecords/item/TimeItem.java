/*
 * Declares the "time" music disc. The element queues a supplier, and when it runs, the constructor
 * fetches the sound stored under record.time and passes the shared tab and Rarity.RARE into the
 * item properties. Forge then links the result to the static field.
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
public class TimeItem extends WorldOfRecordsModElements.ModElement {
	@ObjectHolder("world_of_records:time")
	public static final Item item = null;

	public TimeItem(WorldOfRecordsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when the disc is constructed, so it must already be in sounds
			// by then.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.time")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This name is kept equal to the path in the ObjectHolder id so Forge can inject the
			// item field.
			setRegistryName("time");
		}
	}
}
