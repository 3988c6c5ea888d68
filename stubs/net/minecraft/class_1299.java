// Stand-in for Fabric's class_1299.
package net.minecraft;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class class_1299<T extends Entity> extends EntityType<T> {
    private class_1299(String name) { super(name); }

    public static final class class_1300<T extends Entity> {
        public static <T extends Entity> class_1300<T> method_5903(EntityFactory<T> factory, MobCategory category) { return new class_1300<>(); }

        /**
         * Size, range and interval are ignored here, while Minecraft's builder stores them.
         */
        public class_1300<T> method_17687(float width, float height) { return this; }

        public class_1300<T> method_27299(int range) { return this; }

        public class_1300<T> method_27300(int interval) { return this; }

        public class_1299<T> method_5905(ResourceKey<?> key) { return new class_1299<>(key.location().toString()); }
    }
}
