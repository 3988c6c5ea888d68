// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item TORCH = new Item("torch");
    public static final Item SOUL_TORCH = new Item("soul_torch");
    public static final Item REDSTONE_TORCH = new Item("redstone_torch");

    private Items() {}
}
