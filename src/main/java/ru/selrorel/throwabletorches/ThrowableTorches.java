/*
 * Holds the supplier of the thrown torch entity type, shared between the NeoForge entry point,
 * which calls bootstrap once at startup, and ThrownTorchEntity, which asks thrownTorchType for the
 * type whenever a torch is thrown.
 */
package ru.selrorel.throwabletorches;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;

public final class ThrowableTorches {
    public static final String MOD_ID = "throwabletorches";
    private static Supplier<EntityType<ThrownTorchEntity>> thrownTorchTypeSupplier;

    private ThrowableTorches() {
    }

    public static void bootstrap(Supplier<EntityType<ThrownTorchEntity>> supplier) {
        thrownTorchTypeSupplier = Objects.requireNonNull(supplier, "supplier");
    }

    public static EntityType<ThrownTorchEntity> thrownTorchType() {
        // Calling this before bootstrap fails fast rather than passing a null type to the entity.
        if (thrownTorchTypeSupplier == null) {
            throw new IllegalStateException("Thrown torch entity type has not been registered yet.");
        }
        return thrownTorchTypeSupplier.get();
    }
}
