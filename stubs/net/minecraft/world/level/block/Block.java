// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public final boolean solid;
    private final String name;
    private final Direction facing;

    public Block(String name, boolean solid, Direction facing) { this.name = name; this.solid = solid; this.facing = facing; }

    /**
     * Makes a new state on each call, unlike Minecraft, which returns the same stored default
     * state.
     */
    public BlockState defaultBlockState() { return new BlockState(this, facing); }

    @Override
    public String toString() { return name; }
}
