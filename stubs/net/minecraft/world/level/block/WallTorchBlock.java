// Stand-in for Minecraft's WallTorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class WallTorchBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");

    public WallTorchBlock(String name) { super(name, false, Direction.NORTH); }
}
