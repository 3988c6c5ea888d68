/*
 * Maps the three throwable torch items to their standing block, wall block and trail particle.
 * canThrow, TorchPlacementResolver and TorchTrail all look items up here, and a null from get
 * marks an item as unsupported.
 */
package ru.selrorel.throwabletorches;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * Torch items accepted for throwing, keyed by item.
 */
public final class TorchItemRegistry {
    private static final Map<Item, TorchBlockSet> TORCHES = createTorchMap();

    private TorchItemRegistry() {
    }

    public static boolean isSupported(Item item) {
        return TORCHES.containsKey(item);
    }

    public static TorchBlockSet get(Item item) {
        return TORCHES.get(item);
    }

    private static Map<Item, TorchBlockSet> createTorchMap() {
        // Identity keys work because each item is a single registered instance, and this map is
        // written only here during class initialisation.
        Map<Item, TorchBlockSet> torches = new IdentityHashMap<>();
        torches.put(Items.TORCH, new TorchBlockSet(
                Blocks.TORCH, Blocks.WALL_TORCH, ParticleTypes.FLAME));
        torches.put(Items.SOUL_TORCH, new TorchBlockSet(
                Blocks.SOUL_TORCH, Blocks.SOUL_WALL_TORCH, ParticleTypes.SOUL_FIRE_FLAME));
        torches.put(Items.REDSTONE_TORCH, new TorchBlockSet(
                Blocks.REDSTONE_TORCH, Blocks.REDSTONE_WALL_TORCH, ParticleTypes.SMOKE));
        return torches;
    }
}
