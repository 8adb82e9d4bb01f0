// Stand-in for Minecraft's ItemStack: here only the item it shows, as a tab's icon.
package net.minecraft.item;

public class ItemStack {
	private final Item item;

	/**
	 * The count is dropped here; Minecraft's ItemStack keeps it.
	 */
	public ItemStack(Item item, int count) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
