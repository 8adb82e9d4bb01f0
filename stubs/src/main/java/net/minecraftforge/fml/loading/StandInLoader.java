// Stand-in for Forge's mod loading: the short loader that finds, constructs and starts one mod, then prints what it registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class StandInLoader {
	/** In the order their Register events are posted. */
	private static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
			ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS);
	private static ModFileScanData scanData;
	private static ClassLoader classLoader;

	/** Takes the mod's folder or jar; by default the build's classes. */
	public static void main(String[] args) throws Exception {
		try {
			load(Paths.get(args.length > 0 ? args[0] : "target/classes"));
		} catch (IllegalStateException exception) {
			System.err.println(exception.getMessage());
			System.exit(1);
		}
		start();
		print(System.out);
	}

	/** Reads the mod id from mods.toml, scans the class files, and constructs the mod's @Mod class. */
	public static Object load(Path location) throws Exception {
		Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location, (ClassLoader) null).getPath("/");
		Path modsToml = root.resolve("META-INF/mods.toml");
		if (!Files.exists(modsToml))
			throw new IllegalStateException("Not a mod: " + location + " has no META-INF/mods.toml");
		String modId;
		try (Reader reader = Files.newBufferedReader(modsToml)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			// Only the first [[mods]] entry is read, while Forge loads every mod that mods.toml
			// lists.
			modId = mods.get(0).get("modId");
		}
		scanData = scan(root);
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scanData)));
		FMLJavaModLoadingContext.activate(modId);
		classLoader = new URLClassLoader(new URL[] {location.toUri().toURL()}, StandInLoader.class.getClassLoader());
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
				return Class.forName(annotation.getClassType().getClassName(), true, classLoader).getConstructor().newInstance();
		throw new IllegalStateException("Mod " + modId + " has no class annotated @Mod(\"" + modId + "\")");
	}

	/** Registration, the object holders, then the setup events and the server's start. */
	public static void start() throws ReflectiveOperationException {
		EventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these five registries get a Register event, while Forge posts one for every
		// registry.
		for (ForgeRegistry<?> registry : REGISTRIES)
			postRegister(modEventBus, registry);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && annotation.getTargetType() == ElementType.FIELD)
				fillHolder(Class.forName(annotation.getClassType().getClassName(), true, classLoader).getDeclaredField(annotation.getMemberName()),
						new ResourceLocation((String) annotation.getAnnotationData().get("value")));
		modEventBus.post(new FMLCommonSetupEvent());
		// Client setup is posted on every run, while Forge posts it only on a physical client.
		modEventBus.post(new FMLClientSetupEvent());
		// FMLServerStartingEvent is posted with no server starting, unlike Forge, which posts it
		// as a server starts.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
	}

	private static <V extends ForgeRegistryEntry<V>> void postRegister(EventBus bus, ForgeRegistry<V> registry) {
		bus.post(new RegistryEvent.Register<>(registry));
	}

	/** Holder fields are static final, so they are written as Forge writes them, through Unsafe. */
	private static void fillHolder(Field field, ResourceLocation name) throws ReflectiveOperationException {
		for (ForgeRegistry<?> registry : REGISTRIES)
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
				Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(name));
			}
	}

	/** Records every annotation of a class and of its fields, as Forge's scan does. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();)
				new ClassReader(Files.readAllBytes(it.next())).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(data, descriptor, ElementType.TYPE, classType, classType.getClassName());
					}

					// Method annotations are not recorded, unlike Forge's scan, which records them
					// too.
					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
								return record(data, annotationDescriptor, ElementType.FIELD, classType, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		return data;
	}

	private static AnnotationVisitor record(ModFileScanData data, String descriptor, ElementType targetType, Type classType, String memberName) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), targetType, classType, memberName, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				// Only plain values reach this map; enum, array and nested annotation values are
				// dropped, while Forge's scan keeps them.
				values.put(name, value);
			}
		};
	}

	/** What a player would find: the sounds, the items and the creative tabs. */
	public static void print(PrintStream out) {
		out.println("Sound events (" + ForgeRegistries.SOUND_EVENTS.getValues().size() + "):");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues())
			out.println("  " + sound.getRegistryName());
		out.println("Items (" + ForgeRegistries.ITEMS.getValues().size() + "):");
		for (Item item : ForgeRegistries.ITEMS.getValues())
			out.println("  " + item.getRegistryName() + ": sound "
					+ (item instanceof MusicDiscItem ? ((MusicDiscItem) item).getSound().getRegistryName() : "none") + ", rarity "
					+ item.getRarity() + ", max stack size " + item.getMaxStackSize() + ", tab "
					+ item.getGroup().getLabel());
		out.println("Item groups (" + ItemGroup.GROUPS.size() + "):");
		for (ItemGroup group : ItemGroup.GROUPS)
			out.println("  " + group.getLabel() + ": icon " + group.func_78016_d().getItem().getRegistryName() + ", search bar "
					+ (group.hasSearchBar() ? "yes" : "no") + ", "
					+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == group).count() + " items");
	}
}
