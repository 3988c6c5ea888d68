// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    /**
     * Kept apart from player here, while in Forge's names it is that same field.
     */
    public LocalPlayer f_91074_;
    private final ClientPacketListener connection;

    public Minecraft(ClientPacketListener connection) { this.connection = connection; instance = this; }

    public static Minecraft getInstance() { return instance; }

    public static Minecraft m_91087_() { return getInstance(); }

    public ClientPacketListener getConnection() { return connection; }

    public ClientPacketListener m_91403_() { return getConnection(); }
}
