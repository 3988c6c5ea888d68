// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class ForgeRegistries {
    /**
     * A registry key here, unlike Forge, where ENTITY_TYPES is the registry itself.
     */
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registries.ENTITY_TYPE;

    private ForgeRegistries() {}
}
