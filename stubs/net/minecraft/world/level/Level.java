// Stand-in for Minecraft's Level: blocks (air elsewhere), entities, game time, and the sounds and particles played.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean isClientSide() { return f_46443_; }

    public long getGameTime() { return gameTime; }

    public void tick() {
        gameTime++;
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and the result is always true; Minecraft can refuse the change and updates
     * neighbours according to the flags.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * Only the sound is recorded here, and this overload and the next ignore position, volume and
     * pitch.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }
}
