// Stand-in for Minecraft's ResourceLocation: a namespace and a path, "namespace:path".
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	/** "namespace:path". */
	public ResourceLocation(String location) {
		// A string with no colon makes indexOf give -1, so this stub throws
		// StringIndexOutOfBoundsException, while Minecraft's class uses the "minecraft" namespace;
		// nor is there any character check, where Minecraft rejects invalid characters.
		this(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
