// Stand-in for Fabric's class_2350.
package net.minecraft;

public enum class_2350 { field_11033 }
