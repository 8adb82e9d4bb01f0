// Stand-in for Minecraft's ItemGroup (a creative tab): keeps its label, and every group made is listed.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	/** Every group made, as the game keeps all its tabs. */
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	public String getLabel() {
		return label;
	}

	/** Creates the tab's icon. */
	public abstract ItemStack func_78016_d();

	/** Only the game's search tab has one, and the stand-in has no search tab. */
	public boolean hasSearchBar() {
		return false;
	}
}
