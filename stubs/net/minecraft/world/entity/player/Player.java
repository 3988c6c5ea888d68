// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(level); }

    public Abilities getAbilities() { return abilities; }
}
