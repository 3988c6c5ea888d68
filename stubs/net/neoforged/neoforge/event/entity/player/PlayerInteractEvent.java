// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player;

        public LeftClickBlock(Player player) { this.player = player; }

        public Player getEntity() { return player; }

        public InteractionHand getHand() { return InteractionHand.MAIN_HAND; }

        public Level getLevel() { return player.level(); }
    }
}
