// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private final String name;

    protected EntityType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        /**
         * The factory and category are dropped here, so the type can never create entities;
         * Minecraft keeps both.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return of(factory, category); }

        /**
         * The argument is ignored here, and the same goes for range and interval below; Minecraft
         * stores each value.
         */
        public Builder<T> sized(float width, float height) { return this; }

        public Builder<T> m_20699_(float width, float height) { return sized(width, height); }

        public Builder<T> clientTrackingRange(int range) { return this; }

        public Builder<T> m_20702_(int range) { return clientTrackingRange(range); }

        public Builder<T> updateInterval(int interval) { return this; }

        public Builder<T> m_20717_(int interval) { return updateInterval(interval); }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(key.location().toString()); }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(id); }
    }
}
