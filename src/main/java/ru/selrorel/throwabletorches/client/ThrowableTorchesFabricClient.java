/*
 * On the client, binds the thrown torch type from the common class to a renderer made by
 * class_953's constructor, then logs that the client bootstrap has finished.
 */
package ru.selrorel.throwabletorches.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5619;
import net.minecraft.class_953;

import ru.selrorel.throwabletorches.ThrowableTorchesFabric;

public final class ThrowableTorchesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5619.method_32173(ThrowableTorchesFabric.THROWN_TORCH, class_953::new);
        ThrowableTorchesFabric.LOGGER.info("Client bootstrap complete");
    }
}
