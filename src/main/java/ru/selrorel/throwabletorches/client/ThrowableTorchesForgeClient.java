/*
 * Adds client hooks for the thrown torch. On the mod bus, it registers a ThrownItemRenderer for
 * the entity so the torch is drawn as its item. On the game bus, it watches interaction key
 * presses and handles attack presses made while holding a throwable item. For those, it sends a
 * START_DESTROY_BLOCK action packet, swings the hand and cancels the input. The server then
 * receives the packet instead of the client's usual attack handling.
 */
package ru.selrorel.throwabletorches.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.selrorel.throwabletorches.ThrowableTorchesForge;
import ru.selrorel.throwabletorches.TorchThrowHandler;

public final class ThrowableTorchesForgeClient {

    private ThrowableTorchesForgeClient() {}

    // Sends a start-destroy packet so the server handles the throw on its left-click event
    private static void throwTorchClient(LocalPlayer player) {
        Minecraft.m_91087_().m_91403_().m_104955_(new ServerboundPlayerActionPacket(
                ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, player.m_20183_(), Direction.DOWN, 0));
    }

    /**
     * Limited to the client dist and the mod bus, where renderer registration events are posted.
     */
    @Mod.EventBusSubscriber(modid = ThrowableTorchesForge.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModBus {

        private ModBus() {}

        @SubscribeEvent
        public static void onRegisterRenderers(final EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ThrowableTorchesForge.THROWN_TORCH.get(), ThrownItemRenderer::new);
        }
    }

    /**
     * With no bus attribute this defaults to the Forge game bus, which carries input events.
     */
    @Mod.EventBusSubscriber(modid = ThrowableTorchesForge.MOD_ID, value = Dist.CLIENT)
    public static final class GameBus {

        private GameBus() {}

        @SubscribeEvent
        public static void onClickInput(final InputEvent.InteractionKeyMappingTriggered event) {
            // Use and pick-block presses pass through untouched.
            if (!event.isAttack()) {
                return;
            }

            var player = Minecraft.m_91087_().f_91074_;
            // The player field can be null, for example outside a world, so the press is ignored.
            if (player == null) {
                return;
            }

            if (TorchThrowHandler.canThrow(player.m_21205_())) {
                throwTorchClient(player);
                // Cancelling suppresses the vanilla attack or mining action, while setSwingHand
                // keeps the arm animation visible.
                event.setSwingHand(true);
                event.setCanceled(true);
            }
        }
    }
}
