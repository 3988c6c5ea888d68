// Stand-in for Fabric's class_953.
package net.minecraft;

import net.minecraft.client.renderer.entity.*;

public class class_953 extends ThrownItemRenderer {}
