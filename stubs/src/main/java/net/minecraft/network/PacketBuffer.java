// Stand-in for Minecraft's PacketBuffer: the mod names it in message codecs; nothing goes on the wire here.
package net.minecraft.network;

public class PacketBuffer {
}
