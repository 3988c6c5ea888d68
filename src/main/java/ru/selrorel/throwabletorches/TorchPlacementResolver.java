package ru.selrorel.throwabletorches;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Decides how a thrown torch attaches to the block it hits, kept free of entity state so the
 * projectile only has to ask "what is at {@code pos} if a torch of {@code item} lands on {@code hitFace}".
 */
public final class TorchPlacementResolver {
    private TorchPlacementResolver() {
    }

    /**
     * Returns the block state to place, or {@code null} when the torch should drop as an item —
     * unsupported item, a hit on the underside of a block ({@code hitFace == DOWN}), a
     * non-replaceable block at {@code placePos}, or no torch orientation that can survive there.
     */
    public static BlockState resolve(ItemStack stack, Level level, BlockPos placePos, Direction hitFace) {
        TorchBlockSet blockSet = TorchItemRegistry.get(stack.getItem());
        // A hit on a block's underside always drops the torch, because only standing and wall
        // torches are available. The replaceability check is on placePos, not on the hit block.
        if (blockSet == null || hitFace == Direction.DOWN || !level.getBlockState(placePos).canBeReplaced()) {
            return null;
        }
        // An UP face means the torch landed on top, so it stands. Any horizontal face needs a wall
        // torch.
        return hitFace == Direction.UP
                ? resolveStanding(level, placePos, blockSet)
                : resolveWall(level, placePos, hitFace, blockSet);
    }

    private static BlockState resolveStanding(Level level, BlockPos placePos, TorchBlockSet blockSet) {
        BlockState state = blockSet.standingBlock().defaultBlockState();
        return state.canSurvive(level, placePos) ? state : null;
    }

    // Prefer the face that was hit; fall back to the opposite one.
    private static BlockState resolveWall(Level level, BlockPos placePos, Direction hitFace, TorchBlockSet blockSet) {
        // A wall torch rests on the block opposite its FACING. Facing hitFace therefore hangs it
        // on the hit block, and the opposite facing hangs it on the block beyond placePos.
        for (Direction facing : new Direction[] {hitFace, hitFace.getOpposite()}) {
            BlockState state = blockSet.wallBlock().defaultBlockState().setValue(WallTorchBlock.FACING, facing);
            if (state.canSurvive(level, placePos)) {
                return state;
            }
        }
        return null;
    }
}
