// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    /**
     * Duplicate keys overwrite here; Minecraft's registry rejects them.
     */
    public static <V, T extends V> T register(Registry<? super V> registry, ResourceKey<V> key, T value) { registry.entries.put(key.location(), value); return value; }

    @Override
    public String toString() { return entries.toString(); }
}
