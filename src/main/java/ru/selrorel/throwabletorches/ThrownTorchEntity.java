/*
 * A torch projectile that, on the server, either sets a torch block where it lands or drops its
 * carried stack as an item, and on the client draws its flight trail. Block hits ask
 * TorchPlacementResolver for a state in the cell next to the hit face. Entity hits and failed
 * placements go through releaseItem, which the creative flag suppresses because nothing was taken
 * from the player.
 */
package ru.selrorel.throwabletorches;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownTorchEntity extends ThrowableItemProjectile {
    private boolean creativeMode;

    /**
     * Used by the entity type factory, for example when the client spawns a tracked copy, so
     * creativeMode stays false there.
     */
    public ThrownTorchEntity(EntityType<? extends ThrownTorchEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownTorchEntity(Level level, LivingEntity owner, ItemStack stack, boolean creative) {
        super(ThrowableTorches.thrownTorchType(), owner, level, stack);
        this.creativeMode = creative;
    }

    /**
     * Fallback item used when the projectile carries no item stack.
     */
    @Override
    protected Item getDefaultItem() {
        return Items.TORCH;
    }

    @Override
    public void tick() {
        super.tick();

        if (level().isClientSide()) {
            // After super.tick, xo/yo/zo still hold the position from before this tick's move, so
            // the trail covers the distance just travelled.
            TorchTrail.emit(level(), xo, yo, zo, getX(), getY(), getZ(), tickCount, getItem().getItem());
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        if (level().isClientSide()) {
            return;
        }

        // The target is the cell in front of the hit face: hitting the top of the block at
        // (0,64,0) targets (0,65,0).
        BlockPos placePos = result.getBlockPos().relative(result.getDirection());
        BlockState placement = TorchPlacementResolver.resolve(
                getItem(), level(), placePos, result.getDirection());
        if (placement != null) {
            placeTorch(placePos, placement);
        } else {
            releaseItem();
        }

        // Discarded after either branch, so one torch is never both placed and dropped.
        discard();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);

        if (!level().isClientSide()) {
            releaseItem();
            discard();
        }
    }

    private void placeTorch(BlockPos placePos, BlockState placement) {
        Level level = level();
        // Flag 3 updates neighbours and sends the change to clients.
        level.setBlock(placePos, placement, 3);
        level.playSound(null, placePos, placement.getSoundType().getPlaceSound(), SoundSource.BLOCKS, 1f, 1f);
    }

    private void releaseItem() {
        if (creativeMode) {
            return;
        }

        ItemStack stack = getItem().copy();
        if (stack.isEmpty()) {
            return;
        }

        Level level = level();
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        item.setDefaultPickUpDelay();
        level.addFreshEntity(item);
    }
}
