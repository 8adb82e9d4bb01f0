// Stand-in for Forge's FMLJavaModLoadingContext: the mod being loaded, and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final EventBus modEventBus = new EventBus();

	private FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** Makes modId the mod being loaded: the loader's call, before it constructs the mod. */
	public static void activate(String modId) {
		active = new FMLJavaModLoadingContext(modId);
	}

	public String getActiveNamespace() {
		return modId;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}
}
