// Stand-in for Fabric's class_3225, target of ServerPlayerGameModeMixin.
package net.minecraft;

public class class_3225 {
    public class_2846.class_2847 handledAction;
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) { field_14008 = player; }

    /**
     * Only records the action, while the game's handler carries out block breaking.
     */
    public void method_14263(class_2338 pos, class_2846.class_2847 action, class_2350 direction, int worldHeight, int sequence) { handledAction = action; }
}
