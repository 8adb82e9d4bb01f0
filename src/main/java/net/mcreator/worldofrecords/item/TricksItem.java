/*
 * Sets up the "tricks" disc element. Its item is built later from the supplier added to the shared
 * list, then injected into the static field by Forge under the matching id.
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
public class TricksItem extends WorldOfRecordsModElements.ModElement {
	@ObjectHolder("world_of_records:tricks")
	public static final Item item = null;

	public TricksItem(WorldOfRecordsModElements instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		// Each call of this supplier builds a new disc instance, and initElements itself creates
		// none.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// Reads USTItemGroup.tab at construction, so that group's initElements must run first,
			// or null is passed in its place.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.tricks")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("tricks");
		}
	}
}
