// Stand-in for Fabric's class_1268.
package net.minecraft;

import net.minecraft.world.*;

public final class class_1268 {
    public static final InteractionHand field_5808 = InteractionHand.MAIN_HAND;

    private class_1268() {}
}
