// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent placeSound) {
    public static final SoundType WOOD = new SoundType(SoundEvents.WOOD_PLACE);

    public SoundEvent getPlaceSound() { return placeSound; }
}
