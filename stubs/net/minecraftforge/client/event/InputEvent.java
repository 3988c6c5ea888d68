// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

public abstract class InputEvent {
    /**
     * Extends the NeoForge event here, which Forge's own class does not.
     */
    public static class InteractionKeyMappingTriggered extends net.neoforged.neoforge.client.event.InputEvent.InteractionKeyMappingTriggered {
        public InteractionKeyMappingTriggered(boolean attack) { super(attack); }
    }
}
