// Stand-in for Forge's SimpleChannel: keeps the message types registered by index; nothing goes on the wire here.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final Map<Integer, Class<?>> messageTypes = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The encoder, decoder and handler are ignored here.
		messageTypes.put(index, messageType);
	}

	public Class<?> getMessageType(int index) {
		return messageTypes.get(index);
	}
}
