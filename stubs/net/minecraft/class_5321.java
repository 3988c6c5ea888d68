// Stand-in for Fabric's class_5321.
package net.minecraft;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class class_5321<T> extends ResourceKey<T> {
    private class_5321(Identifier location) { super(location); }

    /**
     * Ignores the registry, which Minecraft's keys keep.
     */
    public static <T> class_5321<T> method_29179(ResourceKey<? extends Registry<? super T>> registry, Identifier location) { return new class_5321<>(location); }
}
