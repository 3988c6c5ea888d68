// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    public double xo;
    public double yo;
    public double zo;
    public int tickCount;
    private final Level level;
    private final Random random = new Random();
    private double x;
    private double y;
    private double z;
    private boolean removed;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /**
     * Always 0 here, unlike Minecraft, where pitch and yaw return the entity's stored rotation.
     */
    public float getXRot() { return 0f; }

    public float getYRot() { return 0f; }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public BlockPos m_20183_() { return blockPosition(); }

    public Random getRandom() { return random; }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }

    public void tick() { xo = x; yo = y; zo = z; tickCount++; }
}
