package ru.selrorel.throwabletorches;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * The flight trail of a thrown torch, emitted by the torch entity itself rather than a separate
 * renderer, with the flame particle chosen per torch type through {@link TorchItemRegistry}.
 */
public final class TorchTrail {
    private static final int FLAME_STEPS = 3;

    private TorchTrail() {
    }

    /**
     * Interpolates a few flame particles across the previous/current position gap, plus a puff of
     * smoke at the current position on every other tick of {@code age}.
     */
    public static void emit(Level level,
                            double xOld, double yOld, double zOld,
                            double x, double y, double z,
                            int age, Item item) {
        TorchBlockSet set = TorchItemRegistry.get(item);
        // Items missing from the registry still leave a plain flame trail.
        ParticleOptions flame = set != null ? set.trailParticle() : ParticleTypes.FLAME;
        for (int i = 0; i < FLAME_STEPS; i++) {
            // Segment midpoints: with 3 steps, t is 1/6, 1/2 and 5/6. No particle lands on the
            // previous or current position, so consecutive ticks never double up.
            double t = (i + 0.5) / FLAME_STEPS;
            double px = xOld + (x - xOld) * t;
            double py = yOld + (y - yOld) * t;
            double pz = zOld + (z - zOld) * t;
            level.addParticle(flame, px, py, pz, 0.0, 0.0, 0.0);
        }
        // Smoke appears only on even ages, so once every two ticks.
        if ((age & 1) == 0) {
            level.addParticle(ParticleTypes.SMOKE, x, y, z, 0.0, 0.01, 0.0);
        }
    }
}
