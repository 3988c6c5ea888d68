// Stand-in for NeoForge's InputEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
        private final boolean attack;
        /**
         * This defaults to false here; NeoForge starts it as true.
         */
        private boolean swingHand;

        public InteractionKeyMappingTriggered(boolean attack) { this.attack = attack; }

        public boolean isAttack() { return attack; }

        public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }

        public boolean shouldSwingHand() { return swingHand; }
    }
}
