// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public abstract class PlayerInteractEvent {
    /**
     * Extends the NeoForge event here, which Forge's own class does not.
     */
    public static class LeftClickBlock extends net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock {
        public LeftClickBlock(Player player) { super(player); }
    }
}
