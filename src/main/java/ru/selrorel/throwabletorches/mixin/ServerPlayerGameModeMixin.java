/*
 * Hooks the start of the server's handling of a player's block action. When the action is
 * field_12968 and TorchThrowHandler.canThrow accepts the player's main-hand stack, it throws from
 * the main hand and cancels the rest of the handler. Any other action, or a stack that canThrow
 * rejects, falls through to the normal handling unchanged. The client mixin sends this action with
 * fixed values when a throwable item is held.
 */
package ru.selrorel.throwabletorches.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2846;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.selrorel.throwabletorches.TorchThrowHandler;

@Mixin(class_3225.class)
public abstract class ServerPlayerGameModeMixin {
    /**
     * The player this handler serves. It is shadowed so the hook can read the player's main-hand
     * stack and throw from it.
     */
    @Shadow
    @Final
    protected class_3222 field_14008;

    @Inject(method = "method_14263(Lnet/minecraft/class_2338;Lnet/minecraft/class_2846$class_2847;Lnet/minecraft/class_2350;II)V",
            at = @At("HEAD"),
            cancellable = true)
    private void throwabletorches$onLeftClick(
            class_2338 pos,
            class_2846.class_2847 action,
            class_2350 direction,
            int worldHeight,
            int sequence,
            CallbackInfo ci
    ) {
        // Only field_12968 throws, so other action types never cause a throw.
        if (action != class_2846.class_2847.field_12968) {
            return;
        }

        if (TorchThrowHandler.canThrow(this.field_14008.method_6047())) {
            TorchThrowHandler.throwTorch(this.field_14008, class_1268.field_5808);
            ci.cancel();
        }
    }
}
