// Stand-in for Fabric's class_1311.
package net.minecraft;

import net.minecraft.world.entity.*;

public final class class_1311 {
    public static final MobCategory field_17715 = MobCategory.MISC;

    private class_1311() {}
}
