// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

public abstract class EntityRenderersEvent {
    /**
     * Extends the NeoForge event here, which Forge's own class does not.
     */
    public static class RegisterRenderers extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers {}
}
