// Stand-in for Fabric's class_746.
package net.minecraft;

import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class class_746 extends LocalPlayer {
    public class_746(Level level) { super(level); }

    public ItemStack method_6047() { return getMainHandItem(); }

    public class_2338 method_24515() { BlockPos pos = blockPosition(); return new class_2338(pos.x, pos.y, pos.z); }

    public void method_6104(InteractionHand hand) { swing(hand); }
}
