/*
 * Creates the mod's creative tab, labelled tabust, and publishes it through the static tab field
 * that every disc constructor reads. The tab shows FortStressItem's item as its icon and disables
 * the search bar.
 */
package net.mcreator.worldofrecords.itemgroup;

import net.mcreator.worldofrecords.WorldOfRecordsModElements;
import net.mcreator.worldofrecords.item.FortStressItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WorldOfRecordsModElements.ModElement.Tag
public class USTItemGroup extends WorldOfRecordsModElements.ModElement {
	/**
	 * This is null until initElements runs, so disc suppliers invoked before then receive null.
	 */
	public static ItemGroup tab;

	public USTItemGroup(WorldOfRecordsModElements instance) {
		super(instance, 21);

	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabust") {
			// OnlyIn(Dist.CLIENT) limits these overrides to the client, where tabs are drawn.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is read from FortStressItem.item, which is null until that item is
				// registered.
				return new ItemStack(FortStressItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}

		};
	}
}
