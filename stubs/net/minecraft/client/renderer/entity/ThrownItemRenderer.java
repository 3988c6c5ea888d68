// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer {}
