// Stand-in for Fabric's class_2960.
package net.minecraft;

import net.minecraft.resources.*;

public final class class_2960 {
    private class_2960() {}

    public static Identifier method_60655(String namespace, String path) { return Identifier.fromNamespaceAndPath(namespace, path); }
}
