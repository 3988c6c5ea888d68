package ru.selrorel.throwabletorches;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.Block;

/**
 * The pair of placeable blocks backing a torch item — a standing torch sits on the ground,
 * a wall torch clings to the block it is thrown at — plus the particle of its flight trail.
 */
public record TorchBlockSet(Block standingBlock, Block wallBlock, ParticleOptions trailParticle) {}
