// Stand-in for Minecraft's ClientPacketListener: hands packets to the host's server side.
package net.minecraft.client.multiplayer;

import java.util.function.*;

public class ClientPacketListener {
    private final Consumer<Object> server;

    public ClientPacketListener(Consumer<Object> server) { this.server = server; }

    public void send(Object packet) { server.accept(packet); }

    public void m_104955_(Object packet) { send(packet); }

    public void method_52787(Object packet) { send(packet); }
}
