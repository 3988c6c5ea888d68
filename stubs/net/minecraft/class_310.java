// Stand-in for Fabric's class_310, target of MinecraftMixin.
package net.minecraft;

import net.minecraft.client.multiplayer.*;

public class class_310 {
    public class_746 field_1724;
    public int attacks;
    public boolean mining;
    private final ClientPacketListener connection;

    public class_310(ClientPacketListener connection) { this.connection = connection; }

    public ClientPacketListener method_1562() { return connection; }

    /**
     * Only counts calls, while the game's version attacks its target.
     */
    public boolean method_1536() { attacks++; return true; }

    public void method_1590(boolean leftClick) { mining = leftClick; }
}
