// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

public class ResourceKey<T> {
    private final Identifier location;

    public ResourceKey(Identifier location) { this.location = location; }

    /**
     * The registry argument is ignored here and each call gives a new key, unlike Minecraft, which
     * keeps the registry and reuses one key per pair.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new ResourceKey<>(location); }

    public Identifier location() { return location; }
}
