// Stand-in for Fabric's class_7923.
package net.minecraft;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public final class class_7923 {
    public static final Registry<EntityType<?>> field_41177 = new Registry<>();

    private class_7923() {}
}
