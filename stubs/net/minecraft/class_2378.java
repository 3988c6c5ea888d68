// Stand-in for Fabric's class_2378.
package net.minecraft;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class class_2378 {
    private class_2378() {}

    public static <V, T extends V> T method_39197(Registry<? super V> registry, ResourceKey<V> key, T value) { return Registry.register(registry, key, value); }
}
