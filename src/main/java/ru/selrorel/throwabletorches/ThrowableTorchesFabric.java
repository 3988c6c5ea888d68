/*
 * Defines the thrown torch entity type for Fabric, registers it when the mod initialises, and then
 * gives the shared ThrowableTorches bootstrap a supplier of that type. The key and the type are
 * static constants, so both exist before onInitialize runs. Registration happens before bootstrap
 * is called, so the supplier gives back a type that is already in the registry.
 */
package ru.selrorel.throwabletorches;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThrowableTorchesFabric implements ModInitializer {
    public static final String MOD_ID = ThrowableTorches.MOD_ID;
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Registry key with the mod's namespace and the path thrown_torch. The builder below and the
     * registry call both use this key.
     */
    public static final class_5321<class_1299<?>> THROWN_TORCH_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "thrown_torch")
    );

    /**
     * Built with a 0.25 by 0.25 size, 4 and then 10 passed to the next two builder calls, and
     * THROWN_TORCH_KEY at the end. Static fields initialise top to bottom, so the key is already
     * non-null here.
     */
    public static final class_1299<ThrownTorchEntity> THROWN_TORCH = class_1299.class_1300
            .<ThrownTorchEntity>method_5903(
                    ThrownTorchEntity::new,
                    class_1311.field_17715
            )
            .method_17687(0.25F, 0.25F)
            .method_27299(4)
            .method_27300(10)
            .method_5905(THROWN_TORCH_KEY);

    @Override
    public void onInitialize() {
        class_2378.method_39197(class_7923.field_41177, THROWN_TORCH_KEY, THROWN_TORCH);
        ThrowableTorches.bootstrap(() -> THROWN_TORCH);
        LOGGER.info("Initialized {} on Fabric", MOD_ID);
    }
}
