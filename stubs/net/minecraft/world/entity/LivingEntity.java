// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    public boolean swinging;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(Level level) { super(level); }

    /**
     * The hand argument is ignored, so one stack serves every hand; Minecraft keeps separate
     * main-hand and off-hand stacks.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }

    public ItemStack m_21120_(InteractionHand hand) { return getItemInHand(hand); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack m_21205_() { return getMainHandItem(); }

    public double getEyeY() { return getY() + 1.62; }

    public void swing(InteractionHand hand) { swinging = true; }
}
