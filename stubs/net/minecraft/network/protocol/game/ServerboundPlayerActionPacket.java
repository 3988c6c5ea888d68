// Stand-in for Minecraft's ServerboundPlayerActionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;

public record ServerboundPlayerActionPacket(Action action, BlockPos pos, Direction direction, int sequence) {
    public enum Action { START_DESTROY_BLOCK }
}
