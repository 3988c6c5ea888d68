// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public final class Blocks {
    public static final Block AIR = new Block("air", false, null);
    public static final Block STONE = new Block("stone", true, null);
    public static final Block TORCH = new Block("torch", false, Direction.UP);
    public static final Block WALL_TORCH = new WallTorchBlock("wall_torch");
    public static final Block SOUL_TORCH = new Block("soul_torch", false, Direction.UP);
    public static final Block SOUL_WALL_TORCH = new WallTorchBlock("soul_wall_torch");
    public static final Block REDSTONE_TORCH = new Block("redstone_torch", false, Direction.UP);
    public static final Block REDSTONE_WALL_TORCH = new WallTorchBlock("redstone_wall_torch");

    private Blocks() {}
}
