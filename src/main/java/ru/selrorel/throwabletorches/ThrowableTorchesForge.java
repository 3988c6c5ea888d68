/*
 * Registers the thrown-torch entity type through a Forge deferred register and hands the resulting
 * registry object to the shared bootstrap. It also intercepts left-clicks on blocks. The
 * constructor runs at mod load. It attaches the register to the mod event bus, then passes
 * THROWN_TORCH to bootstrap, then listens on the game bus. When TorchThrowHandler.canThrow accepts
 * the held item, a server-side player throws the torch, and the event is cancelled on either side.
 */
package ru.selrorel.throwabletorches;

import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ThrowableTorchesForge.MOD_ID)
public final class ThrowableTorchesForge {

    public static final String MOD_ID = ThrowableTorches.MOD_ID;

    private static final Logger LOGGER = LogUtils.getLogger();

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * The builder lambda is only a supplier, so it runs when the registry fires rather than while
     * this class is being initialised.
     */
    public static final RegistryObject<EntityType<ThrownTorchEntity>> THROWN_TORCH =
            ENTITY_TYPES.register("thrown_torch", () -> EntityType.Builder
                    .<ThrownTorchEntity>m_20704_(ThrownTorchEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("thrown_torch"));

    public ThrowableTorchesForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this call the deferred entries are never submitted to the registry, and
        // THROWN_TORCH would stay empty.
        ENTITY_TYPES.register(modBus);

        ThrowableTorches.bootstrap(THROWN_TORCH);

        MinecraftForge.EVENT_BUS.addListener(this::onLeftClickBlock);

        LOGGER.info("Initialized {} on Forge", MOD_ID);
    }

    private void onLeftClickBlock(final PlayerInteractEvent.LeftClickBlock event) {
        if (!TorchThrowHandler.canThrow(event.getEntity().m_21120_(event.getHand()))) {
            return;
        }

        // Only a ServerPlayer throws, so a click seen on both sides spawns at most one torch.
        if (!event.getLevel().f_46443_ && event.getEntity() instanceof ServerPlayer serverPlayer) {
            TorchThrowHandler.throwTorch(serverPlayer, event.getHand());
        }

        // Cancelling on both sides stops the ordinary block hit whenever the held item qualifies.
        event.setCanceled(true);
    }
}
