/*
 * Registers the "twelve" disc. A queued supplier builds it from a sound key, the shared tab and
 * rare rarity. Its registry name lets Forge fill the static item field.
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
public class TwelveItem extends WorldOfRecordsModElements.ModElement {
	@ObjectHolder("world_of_records:twelve")
	public static final Item item = null;

	public TwelveItem(WorldOfRecordsModElements instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The sound key ends in 12 while the registry name is twelve. The two are independent,
			// so renaming one leaves the other as it is.
			super(0, WorldOfRecordsModElements.sounds.get(new ResourceLocation("world_of_records:record.12")),
					new Item.Properties().func_200916_a(USTItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This must equal the path in the ObjectHolder id, or the item field stays null.
			setRegistryName("twelve");
		}
	}
}
