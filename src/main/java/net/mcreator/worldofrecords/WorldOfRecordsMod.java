package net.mcreator.worldofrecords;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's entry class, which Forge constructs. Building the elements scans the mod file for
 * element classes and lets each add its suppliers.
 */
@Mod("world_of_records")
public class WorldOfRecordsMod {
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("world_of_records", "world_of_records"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	public WorldOfRecordsModElements elements;

	public WorldOfRecordsMod() {
		elements = new WorldOfRecordsModElements();
	}
}
