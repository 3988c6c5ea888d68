// Stand-in for Fabric's class_7924.
package net.minecraft;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class class_7924 {
    public static final ResourceKey<Registry<EntityType<?>>> field_41266 = Registries.ENTITY_TYPE;

    private class_7924() {}
}
