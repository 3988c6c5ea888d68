// Stand-in for Fabric's class_2338.
package net.minecraft;

import net.minecraft.core.*;

public class class_2338 extends BlockPos {
    public class_2338(int x, int y, int z) { super(x, y, z); }
}
