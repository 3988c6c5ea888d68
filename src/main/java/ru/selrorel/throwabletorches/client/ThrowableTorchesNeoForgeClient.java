/*
 * Registers a flat item renderer for thrown torch entities and intercepts attack clicks while the
 * main hand holds a throwable torch. For such clicks it sends the server a start-destroy-block
 * action at the player's block position, facing down with sequence 0, then swings the hand and
 * cancels vanilla handling.
 */
package ru.selrorel.throwabletorches.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

import ru.selrorel.throwabletorches.ThrowableTorchesNeoForge;
import ru.selrorel.throwabletorches.TorchThrowHandler;

/**
 * NeoForge client entrypoint.
 */
@Mod(value = ThrowableTorchesNeoForge.MOD_ID, dist = Dist.CLIENT)
public final class ThrowableTorchesNeoForgeClient {
    /**
     * Renderer registration listens on the mod bus, while input listening uses the game bus, where
     * input events fire.
     */
    public ThrowableTorchesNeoForgeClient(IEventBus modEventBus) {
        modEventBus.addListener(this::onRegisterRenderers);
        NeoForge.EVENT_BUS.addListener(this::onClickInput);
    }

    private void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ThrowableTorchesNeoForge.THROWN_TORCH.get(), ThrownItemRenderer::new);
    }

    private void onClickInput(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isAttack()) {
            return;
        }

        LocalPlayer player = Minecraft.getInstance().player;

        // No local player exists before a world is joined, so clicks then are ignored.
        if (player == null) {
            return;
        }
        if (!TorchThrowHandler.canThrow(player.getMainHandItem())) {
            return;
        }

        Minecraft.getInstance().getConnection().send(new ServerboundPlayerActionPacket(
                ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK,
                player.blockPosition(),
                Direction.DOWN,
                0
        ));

        // Cancelling suppresses the vanilla attack for this click; the swing flag keeps the arm
        // animation.
        event.setSwingHand(true);
        event.setCanceled(true);
    }
}
