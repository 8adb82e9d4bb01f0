// Stand-in for Forge's FMLServerStartingEvent: posted on MinecraftForge.EVENT_BUS as a server starts.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent {
}
