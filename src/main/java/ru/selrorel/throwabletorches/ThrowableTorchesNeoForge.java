/*
 * Registers the thrown torch entity type with NeoForge and turns a left-click on a block while
 * holding a supported torch into a throw. The constructor attaches the deferred register to the
 * mod bus and hands the holder to ThrowableTorches so ThrownTorchEntity can look up the type
 * later. The left-click listener on the game bus checks the held item on both sides, throws only
 * on the server and cancels the click on both sides.
 */
package ru.selrorel.throwabletorches;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(ThrowableTorches.MOD_ID)
public final class ThrowableTorchesNeoForge {
    public static final String MOD_ID = ThrowableTorches.MOD_ID;
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The path here matches the name passed to register below, and build receives this key as the
     * type's identity.
     */
    public static final ResourceKey<EntityType<?>> THROWN_TORCH_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath(MOD_ID, "thrown_torch")
    );

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            Registries.ENTITY_TYPE,
            MOD_ID
    );

    /**
     * A 0.25 by 0.25 block hitbox, tracked for clients within 4 chunks and synced every 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ThrownTorchEntity>> THROWN_TORCH =
            ENTITY_TYPES.register("thrown_torch", () -> EntityType.Builder
                    .<ThrownTorchEntity>of(ThrownTorchEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build(THROWN_TORCH_KEY));

    public ThrowableTorchesNeoForge(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
        // The holder itself is passed rather than its value, because the type only exists once the
        // mod bus fires registration; get runs later, when a torch is thrown.
        ThrowableTorches.bootstrap(THROWN_TORCH);

        NeoForge.EVENT_BUS.addListener(this::onLeftClickBlock);

        LOGGER.info("Initialized {} on NeoForge", MOD_ID);
    }

    private void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (!TorchThrowHandler.canThrow(event.getEntity().getItemInHand(event.getHand()))) {
            return;
        }

        // Only the server spawns the projectile, and the client sees it through entity tracking.
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof ServerPlayer serverPlayer) {
            TorchThrowHandler.throwTorch(serverPlayer, event.getHand());
        }

        // Cancelled even when throwTorch declines because of its cooldown, so a torch in hand
        // never starts breaking the clicked block.
        event.setCanceled(true);
    }
}
