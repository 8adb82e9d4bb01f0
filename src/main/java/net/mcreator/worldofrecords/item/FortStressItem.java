package net.mcreator.worldofrecords.item;

import net.mcreator.worldofrecords.WorldOfRecordsModElements;
import net.mcreator.worldofrecords.itemgroup.USTItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Sort id 5 places this disc's supplier among the other elements by that value.
 */
@WorldOfRecordsModElements.ModElement.Tag
public class FortStressItem extends WorldOfRecordsModElements.ModElement {
	/**
	 * Filled by Forge with the item registered as "fort_stress" once registration runs; null before
	 * that.
	 */
	@ObjectHolder("world_of_records:fort_stress")
	public static final Item item = null;
	public FortStressItem(WorldOfRecordsModElements instance) {
		// The test expects this element second, after BedrockItem with 4.
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// A supplier, so the disc and its sound lookup happen only when the Item registry event
		// runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// Comparator output 0; looks up "record.fort-stress", so the sound must exist in the
			// sounds map before the supplier runs. Stack size is 1.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.fort-stress")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Must match the path in the ObjectHolder above, or the holder stays null.
			setRegistryName("fort_stress");
		}
	}
}
