package ru.selrorel.throwabletorches;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Throw logic used by the mod entry point.
 */
public final class TorchThrowHandler {
    public static final float THROW_VELOCITY = 1.4f;
    private static final float THROW_INACCURACY = 0.1f;
    private static final long THROW_COOLDOWN_TICKS = 4L;

    // Weak keys: an entry disappears with its player.
    private static final Map<Player, Long> LAST_THROW_TICK = new WeakHashMap<>();

    private TorchThrowHandler() {
    }

    /** True when {@code stack} holds a torch worth throwing instead of placing. */
    public static boolean canThrow(ItemStack stack) {
        return !stack.isEmpty() && TorchItemRegistry.isSupported(stack.getItem());
    }

    /**
     * Spawns a thrown torch from {@code player} holding a torch in {@code hand}.
     *
     * @return {@code true} when a torch projectile was spawned.
     */
    public static boolean throwTorch(ServerPlayer player, InteractionHand hand) {
        ItemStack heldStack = player.getItemInHand(hand);
        if (!canThrow(heldStack)) {
            return false;
        }

        Level level = player.level();
        long now = level.getGameTime();
        Long last = LAST_THROW_TICK.get(player);
        // Per-player cooldown in game ticks. After a throw at tick 100, throws at 101 to 103 are
        // refused and tick 104 is allowed.
        if (last != null && now - last < THROW_COOLDOWN_TICKS) {
            return false;
        }
        LAST_THROW_TICK.put(player, now);

        // Must be copied before shrinking. Otherwise throwing the last torch would copy an emptied
        // stack.
        ItemStack projectileStack = heldStack.copyWithCount(1);
        // In creative the held torch is kept, and the flag stops the entity from dropping its
        // item.
        boolean creative = player.getAbilities().instabuild;
        if (!creative) {
            heldStack.shrink(1);
        }

        ThrownTorchEntity thrownTorch = new ThrownTorchEntity(level, player, projectileStack, creative);
        thrownTorch.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, THROW_VELOCITY, THROW_INACCURACY);
        level.addFreshEntity(thrownTorch);
        level.playSound(null, player.getX(), player.getEyeY(), player.getZ(),
                SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS,
                0.5f, 0.9f + player.getRandom().nextFloat() * 0.2f);
        return true;
    }
}
