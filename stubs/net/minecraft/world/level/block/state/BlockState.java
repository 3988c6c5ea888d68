// Stand-in for Minecraft's BlockState: a torch needs a solid block opposite its facing.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Direction facing) {
    public Block getBlock() { return block; }

    /**
     * Only air counts as replaceable here; in Minecraft, blocks such as short grass are
     * replaceable too.
     */
    public boolean canBeReplaced() { return block == Blocks.AIR; }

    public boolean canSurvive(Level level, BlockPos pos) { return facing == null || level.getBlockState(pos.relative(facing.getOpposite())).getBlock().solid; }

    public BlockState setValue(Property<Direction> property, Direction value) { return new BlockState(block, value); }

    public SoundType getSoundType() { return SoundType.WOOD; }
}
