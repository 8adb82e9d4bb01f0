/*
 * Collects the mod's content elements and the shared lists and sound map they fill. The
 * constructor first puts every record sound event into the static map. It then reads the mod
 * file's annotation scan data and creates each class tagged with ModElement.Tag whose direct
 * superclass is ModElement. Finally it sorts those elements by sortid and calls initElements on
 * each in that order, so each element can add suppliers such as music discs to the item list.
 * Afterwards registerSounds hands the map to a sound registry event, and addNetworkMessage gives
 * each packet type the next message id.
 */
package net.mcreator.worldofrecords;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class WorldOfRecordsModElements {
	/**
	 * Filled only by the constructor's scan, then sorted by sortid before any initElements call.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * These lists hold suppliers rather than objects, so a block, item, entity or enchantment is
	 * built only when its supplier's get is called.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	/**
	 * Static and shared by every instance; each construction puts the same keys again, replacing
	 * the values with fresh SoundEvent objects.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * The sounds are put first so that they are present before any element is created or
	 * initialised.
	 */
	public WorldOfRecordsModElements() {
		// The key and the event use the same id, and registerSounds later reuses the key as the
		// registry name; a disc must look up exactly this string, for example "record.above".
		sounds.put(new ResourceLocation("world_of_records", "record.18"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.18")));
		sounds.put(new ResourceLocation("world_of_records", "record.pillaged"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.pillaged")));
		sounds.put(new ResourceLocation("world_of_records", "record.shulk"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.shulk")));
		sounds.put(new ResourceLocation("world_of_records", "record.storm"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.storm")));
		sounds.put(new ResourceLocation("world_of_records", "record.bedrock"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.bedrock")));
		sounds.put(new ResourceLocation("world_of_records", "record.fort-stress"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.fort-stress")));
		sounds.put(new ResourceLocation("world_of_records", "record.lush"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.lush")));
		sounds.put(new ResourceLocation("world_of_records", "record.time"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.time")));
		sounds.put(new ResourceLocation("world_of_records", "record.birch_bop"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.birch_bop")));
		sounds.put(new ResourceLocation("world_of_records", "record.tall"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.tall")));
		sounds.put(new ResourceLocation("world_of_records", "record.deepstate"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.deepstate")));
		sounds.put(new ResourceLocation("world_of_records", "record.anti"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.anti")));
		sounds.put(new ResourceLocation("world_of_records", "record.mushroom"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.mushroom")));
		sounds.put(new ResourceLocation("world_of_records", "record.axolotl"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.axolotl")));
		sounds.put(new ResourceLocation("world_of_records", "record.weird"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.weird")));
		sounds.put(new ResourceLocation("world_of_records", "record.carrot"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.carrot")));
		sounds.put(new ResourceLocation("world_of_records", "record.tall_remix"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.tall_remix")));
		sounds.put(new ResourceLocation("world_of_records", "record.shock"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.shock")));
		sounds.put(new ResourceLocation("world_of_records", "record.float"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.float")));
		sounds.put(new ResourceLocation("world_of_records", "record.vibrate"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.vibrate")));
		sounds.put(new ResourceLocation("world_of_records", "record.remnant"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.remnant")));
		sounds.put(new ResourceLocation("world_of_records", "record.12"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.12")));
		sounds.put(new ResourceLocation("world_of_records", "record.string"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.string")));
		sounds.put(new ResourceLocation("world_of_records", "record.voyage"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.voyage")));
		sounds.put(new ResourceLocation("world_of_records", "record.warped"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.warped")));
		sounds.put(new ResourceLocation("world_of_records", "record.chill"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.chill")));
		sounds.put(new ResourceLocation("world_of_records", "record.tricks"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.tricks")));
		sounds.put(new ResourceLocation("world_of_records", "record.phantom"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.phantom")));
		sounds.put(new ResourceLocation("world_of_records", "record.orestep"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.orestep")));
		sounds.put(new ResourceLocation("world_of_records", "record.ice"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.ice")));
		sounds.put(new ResourceLocation("world_of_records", "record.before"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.before")));
		sounds.put(new ResourceLocation("world_of_records", "record.silence"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.silence")));
		sounds.put(new ResourceLocation("world_of_records", "record.above"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.above")));
		sounds.put(new ResourceLocation("world_of_records", "record.raid"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.raid")));
		sounds.put(new ResourceLocation("world_of_records", "record.dive"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.dive")));
		sounds.put(new ResourceLocation("world_of_records", "record.dreams"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.dreams")));
		sounds.put(new ResourceLocation("world_of_records", "record.sound"),
				new SoundEvent(new ResourceLocation("world_of_records", "record.sound")));
		// Any exception here is printed and ends the scan, but elements added before it stay and
		// are still sorted and initialised below.
		try {
			ModFileScanData scanData = ModList.get().getModFileById("world_of_records").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				// Matches by comparing class names as strings, so only classes carrying exactly
				// ModElement.Tag qualify.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are accepted; a tagged class that extends a subclass
					// of ModElement is skipped. The accepted class needs a public constructor
					// taking this holder's runtime class.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Ascending sortid, for example BedrockItem (4) before DiveItem (102); the sort is stable,
		// so elements with equal ids keep their scan order.
		Collections.sort(elements);
		// Running after the sort makes each element's additions, such as item suppliers, land in
		// sortid order.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Iterates a HashMap, so registration order does not follow the order of the puts above;
	 * setRegistryName returns the event itself, which lets it be passed straight to register.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Per-instance counter that starts at 0 and grows by one with each registered message.
	 */
	private int messageID = 0;

	/**
	 * Ids follow call order: the first message gets 0, the second 1, and so on, so messages must
	 * be added in the same order wherever this channel is set up.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		WorldOfRecordsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the field itself, so callers see and share the same list that the constructor
	 * filled.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base type for every scanned element; all hooks are empty by default and subclasses override
	 * only the ones they need.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final WorldOfRecordsModElements elements;
		protected final int sortid;

		/**
		 * sortid decides the order in which the constructor initialises elements.
		 */
		public ModElement(WorldOfRecordsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called exactly once per element by the holder's constructor, after sorting.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so overrides must not be relied on in server-side code.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Uses subtraction, which orders correctly as long as the difference of two ids fits in an
		 * int, for example 4 - 102 = -98.
		 */
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}

		/**
		 * A marker with no members; the constructor finds classes carrying it by its class name in
		 * the scan data.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
	}
}
