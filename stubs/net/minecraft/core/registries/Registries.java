// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class Registries {
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "entity_type"));

    private Registries() {}
}
