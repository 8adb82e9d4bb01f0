/*
 * Connects the element list to Forge's events. The constructor builds the elements first, then
 * puts this object on the mod bus and a ForgeBusEvents on the game bus, so the list exists before
 * any listener can run. Each Register listener calls get() on every supplier of its kind, so an
 * object is made only when its registry's event arrives, not when an element adds the supplier.
 * Sounds are the exception: the elements object registers them itself.
 */
package net.mcreator.worldofrecords;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's entry class, which Forge constructs. Building the elements scans the mod file for
 * element classes and lets each add its suppliers; the listeners below hand those on to the
 * registries and pass the setup events on to every element.
 */
@Mod("world_of_records")
public class WorldOfRecordsMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report version "1": the supplier gives this side's version, and the two
	 * equals checks decide which client and server versions are accepted.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("world_of_records", "world_of_records"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Set once by the constructor and read by every listener; the test also reaches it to add
	 * elements.
	 */
	public WorldOfRecordsModElements elements;

	public WorldOfRecordsMod() {
		elements = new WorldOfRecordsModElements();
		// get() returns the context the loader activated for this mod before constructing it;
		// registering this instance subscribes the @SubscribeEvent methods below, but not those of
		// ForgeBusEvents.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// ForgeBusEvents is an inner class, so the instance made here reads this mod's elements
		// field.
		MinecraftForge.EVENT_BUS.register(new ForgeBusEvents());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// For a supplier that builds a new object on each call, a second Register event would
		// build and register a second instance.
		elements.getBlocks().forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.getItems().forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.getEntities().forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		elements.getEnchantments().forEach(enchantment -> event.getRegistry().register(enchantment.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Unlike the other kinds, no supplier list is walked here; the whole event goes to the
		// elements object.
		elements.registerSounds(event);
	}

	/** Server events come on the game's bus, not the mod's. */
	public class ForgeBusEvents {
		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
