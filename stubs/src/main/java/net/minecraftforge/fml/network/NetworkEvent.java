// Stand-in for Forge's NetworkEvent: its Context is what a message handler is given; nothing goes on the wire here.
package net.minecraftforge.fml.network;

/**
 * Context is empty here, unlike Forge's, which can enqueue work and mark packets handled.
 */
public class NetworkEvent {
	public static class Context {
	}
}
