// Stand-in for Minecraft's ThrowableItemProjectile: flies in steps with gravity to the first block or entity it hits.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private static final int STEPS = 10;
    private ItemStack item = ItemStack.EMPTY;
    private Entity owner;
    private double motionX;
    private double motionY;
    private double motionZ;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        super(level);
        this.owner = owner;
        this.item = item;
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    protected abstract Item getDefaultItem();

    public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem(), 1) : item; }

    /**
     * The roll argument is folded into the vertical term here, and inaccuracy and the shooter's
     * own motion are ignored; Minecraft adds random spread and the shooter's movement.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        motionX = -Math.sin(yaw) * Math.cos(pitch) * velocity;
        motionY = -Math.sin(Math.toRadians(xRot + roll)) * velocity;
        motionZ = Math.cos(yaw) * Math.cos(pitch) * velocity;
    }

    @Override
    public void tick() {
        super.tick();
        for (int step = 0; step < STEPS; step++) {
            BlockPos from = blockPosition();
            setPos(getX() + motionX / STEPS, getY() + motionY / STEPS, getZ() + motionZ / STEPS);
            BlockPos to = blockPosition();
            if (level().getBlockState(to).getBlock().solid) {
                onHitBlock(new BlockHitResult(to, to.y != from.y ? (to.y < from.y ? Direction.UP : Direction.DOWN)
                        : to.x != from.x ? (to.x < from.x ? Direction.EAST : Direction.WEST)
                        : to.z < from.z ? Direction.SOUTH : Direction.NORTH));
                return;
            }
            for (Entity entity : level().entities) {
                // Hits are tested on block cells (the entity's cell and the one above), not on
                // bounding boxes as Minecraft does.
                boolean inside = to.equals(entity.blockPosition()) || to.equals(entity.blockPosition().relative(Direction.UP));
                if (entity != this && entity != owner && entity instanceof LivingEntity && inside) {
                    onHitEntity(new EntityHitResult(entity));
                    return;
                }
            }
        }
        // There is no air drag here, whereas Minecraft also scales motion by 0.99 each tick.
        motionY -= 0.03;
    }

    protected void onHitBlock(BlockHitResult result) {}

    protected void onHitEntity(EntityHitResult result) {}
}
