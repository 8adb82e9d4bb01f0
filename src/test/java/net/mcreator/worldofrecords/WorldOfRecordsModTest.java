/*
 * Checks the mod as StandInLoader starts it. @BeforeAll loads the compiled classes once, records
 * each element's class and sort id, appends a listener element, then runs registration and setup;
 * every test reads that one shared state. The tests cover element order, the discs and their
 * sounds, the creative tab, event forwarding, message ids, which scanned classes become elements,
 * and the resource files behind each registered name. The registries, ModList and the packet
 * channel are static, so anything a test adds to them stays for the tests that follow unless it is
 * put back.
 */
package net.mcreator.worldofrecords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.worldofrecords.itemgroup.USTItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the loader starts it: loaded once, as the game loads it once. */
class WorldOfRecordsModTest {
	static WorldOfRecordsMod mod;
	/**
	 * Simple class name and sort id of each element, taken before the listener is added, so it
	 * holds only the mod's own elements.
	 */
	static List<String> elementOrder = new ArrayList<>();
	/**
	 * Events the listener element receives, in the order they arrive.
	 */
	static List<Object> setupEvents = new ArrayList<>();

	@BeforeAll
	static void start() throws Exception {
		// Reads the mod id from target/classes/META-INF/mods.toml and constructs the @Mod class,
		// so the tests need a build first.
		mod = (WorldOfRecordsMod) StandInLoader.load(Paths.get("target/classes"));
		mod.elements.getElements().forEach(element -> elementOrder.add(element.getClass().getSimpleName() + " " + element.sortid));
		// Added after load but before start, so it receives the three setup events; the
		// sorted-order check also covers it, which holds only while 1000 is no less than any of
		// the mod's sort ids.
		mod.elements.getElements().add(new WorldOfRecordsModElements.ModElement(mod.elements, 1000) {
			@Override
			public void init(FMLCommonSetupEvent event) {
				setupEvents.add(event);
			}

			@Override
			public void clientLoad(FMLClientSetupEvent event) {
				setupEvents.add(event);
			}

			@Override
			public void serverLoad(FMLServerStartingEvent event) {
				setupEvents.add(event);
			}
		});
		// Runs the Register events, fills the @ObjectHolder fields, then posts the common, client
		// and server events.
		StandInLoader.start();
	}

	@Test
	void loadsTheElementsInSortOrderAndRegistersEachDiscWithItsOwnRecord() throws Exception {
		// Counts only the mod's own elements, because the listener was appended after elementOrder
		// was filled.
		assertEquals(21, elementOrder.size());
		assertEquals("BedrockItem 4", elementOrder.get(0));
		assertEquals("FortStressItem 5", elementOrder.get(1));
		// Compares each neighbouring pair, n - 1 checks for n elements; starting at 1 keeps get(i
		// - 1) in range, and a list of zero or one element passes.
		for (int i = 1; i < mod.elements.getElements().size(); i++)
			assertTrue(mod.elements.getElements().get(i - 1).sortid <= mod.elements.getElements().get(i).sortid);
		assertEquals(20, ForgeRegistries.ITEMS.getValues().size());
		for (WorldOfRecordsModElements.ModElement element : mod.elements.getElements()) {
			// Only elements in a package ending in .item must hold a disc in a public static field
			// named item.
			if (!element.getClass().getPackage().getName().endsWith(".item"))
				continue;
			Item disc = (Item) element.getClass().getField("item").get(null);
			assertNotNull(disc, element.getClass().getSimpleName());
			// The disc's class must be nested in the element's class, as MusicDiscItemCustom is in
			// FortStressItem.
			assertSame(element.getClass(), disc.getClass().getEnclosingClass());
			String name = disc.getRegistryName().getPath();
			assertSame(disc, ForgeRegistries.ITEMS.getValue(new ResourceLocation("world_of_records", name)));
			// Maps a registry path to its record sound path: "twelve" gives "12", "fort_stress"
			// gives "fort-stress", and any other name stays as it is, so fort_stress must play
			// "world_of_records:record.fort-stress".
			String record = name.equals("twelve") ? "12" : name.equals("fort_stress") ? "fort-stress" : name;
			// assertSame, not assertEquals: the disc must hold the very SoundEvent instance that
			// went into the registry.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("world_of_records", "record." + record)),
					((MusicDiscItem) disc).getSound(), name);
			assertEquals(Rarity.RARE, disc.getRarity());
			assertEquals(1, disc.getMaxStackSize());
			assertSame(USTItemGroup.tab, disc.getGroup());
		}
	}

	@Test
	void registersTheRecordSoundsUnderTheirOwnKeys() {
		// 37 sounds against 20 discs, so sounds are not one per disc; the loop checks only how
		// each one is named.
		assertEquals(37, ForgeRegistries.SOUND_EVENTS.getValues().size());
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
			// A sound registered under a name other than its own location fails here.
			assertEquals(sound.getLocation(), sound.getRegistryName());
			assertEquals("world_of_records", sound.getRegistryName().getNamespace());
			assertTrue(sound.getRegistryName().getPath().startsWith("record."));
		}
	}

	@Test
	void theTabShowsTheFortStressDiscWithoutASearchBar() {
		assertEquals("tabust", USTItemGroup.tab.getLabel());
		// The icon that func_78016_d creates must show the registered fort_stress item itself.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("world_of_records:fort_stress")),
				USTItemGroup.tab.func_78016_d().getItem());
		assertFalse(USTItemGroup.tab.hasSearchBar());
	}

	@Test
	void passesTheSetupEventsOnToEveryElement() {
		// Exactly one event of each kind, in the order start posts them: common, client, server.
		assertEquals(3, setupEvents.size());
		assertTrue(setupEvents.get(0) instanceof FMLCommonSetupEvent);
		assertTrue(setupEvents.get(1) instanceof FMLClientSetupEvent);
		assertTrue(setupEvents.get(2) instanceof FMLServerStartingEvent);
	}

	static class Ping {
	}

	static class Pong {
	}

	@Test
	void givesNetworkMessagesIdsInCallOrder() {
		// Ids start at 0 and rise with each call, so Ping gets 0 and Pong 1 only if no earlier
		// message was added to the shared channel.
		mod.elements.addNetworkMessage(Ping.class, (message, buffer) -> {
		}, buffer -> new Ping(), (message, context) -> {
		});
		mod.elements.addNetworkMessage(Pong.class, (message, buffer) -> {
		}, buffer -> new Pong(), (message, context) -> {
		});
		assertEquals(Ping.class, WorldOfRecordsMod.PACKET_HANDLER.getMessageType(0));
		assertEquals(Pong.class, WorldOfRecordsMod.PACKET_HANDLER.getMessageType(1));
	}

	public static class DirectElement extends WorldOfRecordsModElements.ModElement {
		public DirectElement(WorldOfRecordsModElements elements) {
			super(elements, 1);
		}
	}

	public static class IndirectElement extends DirectElement {
		public IndirectElement(WorldOfRecordsModElements elements) {
			super(elements);
		}
	}

	@Test
	void takesOnlyTaggedDirectSubclassesOfModElementFromTheScan() {
		ModFileInfo loaded = ModList.get().getModFileById("world_of_records");
		// A hand-made scan: both classes carry the Tag annotation, and DirectElement also carries
		// @Deprecated, which must add nothing.
		ModFileScanData scan = new ModFileScanData();
		for (Class<?> tagged : new Class<?>[] {DirectElement.class, IndirectElement.class})
			scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(WorldOfRecordsModElements.ModElement.Tag.class),
					ElementType.TYPE, Type.getType(tagged), tagged.getName(), Collections.emptyMap()));
		scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(Deprecated.class), ElementType.TYPE,
				Type.getType(DirectElement.class), DirectElement.class.getName(), Collections.emptyMap()));
		// Swaps in this scan so that a new WorldOfRecordsModElements reads it; the finally block
		// puts the loaded file back for the other tests.
		ModList.get().addModFile("world_of_records", new ModFileInfo(new ModFile(scan)));
		try {
			List<WorldOfRecordsModElements.ModElement> elements = new WorldOfRecordsModElements().getElements();
			assertEquals(1, elements.size());
			// IndirectElement is tagged but extends DirectElement rather than ModElement, so it
			// must be left out.
			assertTrue(elements.get(0) instanceof DirectElement && !(elements.get(0) instanceof IndirectElement));
		} finally {
			ModList.get().addModFile("world_of_records", loaded);
		}
	}

	static JsonObject json(String resource) throws Exception {
		// Fails with the path as message if the file is missing, before getResourceAsStream would
		// give null.
		assertNotNull(WorldOfRecordsModTest.class.getResource(resource), resource);
		try (InputStreamReader reader = new InputStreamReader(WorldOfRecordsModTest.class.getResourceAsStream(resource),
				StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/**
	 * Turns "namespace:path" into a classpath path: "world_of_records:fort_stress" with
	 * "models/item" and ".json" gives "/assets/world_of_records/models/item/fort_stress.json".
	 */
	static String asset(String location, String folder, String extension) {
		ResourceLocation resource = new ResourceLocation(location);
		return "/assets/" + resource.getNamespace() + "/" + folder + "/" + resource.getPath() + extension;
	}

	@Test
	void everySoundHasItsFileAndEveryItemItsModelTextureAndName() throws Exception {
		JsonObject sounds = json("/assets/world_of_records/sounds.json");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
			// sounds.json is keyed by the event's path without its namespace, such as
			// "record.fort-stress".
			JsonObject entry = sounds.getAsJsonObject(sound.getRegistryName().getPath());
			assertNotNull(entry, sound.getRegistryName().toString());
			assertEquals("record", entry.get("category").getAsString());
			for (JsonElement file : entry.getAsJsonArray("sounds")) {
				// Every file of a record sound must be streamed.
				assertTrue(file.getAsJsonObject().get("stream").getAsBoolean());
				String name = file.getAsJsonObject().get("name").getAsString();
				assertNotNull(WorldOfRecordsModTest.class.getResource(asset(name, "sounds", ".ogg")), name);
			}
		}
		JsonObject names = json("/assets/world_of_records/lang/en_us.json");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			JsonObject model = json(asset(item.getRegistryName().toString(), "models/item", ".json"));
			// The texture is found through the model's layer0, so it may have a name other than
			// the item's.
			String texture = model.getAsJsonObject("textures").get("layer0").getAsString();
			assertNotNull(WorldOfRecordsModTest.class.getResource(asset(texture, "textures", ".png")), texture);
			String key = "item.world_of_records." + item.getRegistryName().getPath();
			// Each item needs both its name key and a ".desc" key.
			assertTrue(names.has(key) && names.has(key + ".desc"), key);
		}
		assertTrue(names.has("itemGroup." + USTItemGroup.tab.getLabel()));
		assertEquals(6, json("/pack.mcmeta").getAsJsonObject("pack").get("pack_format").getAsInt());
	}
}
