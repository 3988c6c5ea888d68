// Stand-in for Fabric's class_3222.
package net.minecraft;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class class_3222 extends ServerPlayer {
    public class_3222(Level level) { super(level); }

    public ItemStack method_6047() { return getMainHandItem(); }
}
