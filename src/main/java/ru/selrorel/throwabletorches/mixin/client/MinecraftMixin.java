/*
 * Changes two client input paths while TorchThrowHandler.canThrow accepts the local player's
 * main-hand stack. For an attack, it sends a field_12968 action with the player's own position,
 * field_11033 and 0, swings the main hand, and returns false in place of the normal result. The
 * server mixin turns that action into the throw. The other hook cancels its method for the same
 * stack. Both hooks do nothing when the player field is null.
 */
package ru.selrorel.throwabletorches.mixin.client;

import net.minecraft.class_1268;
import net.minecraft.class_2350;
import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.selrorel.throwabletorches.TorchThrowHandler;

@Mixin(class_310.class)
public abstract class MinecraftMixin {
    @Shadow
    public class_746 field_1724;

    @Inject(
            method = "method_1536()Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void throwabletorches$throwOnAttack(CallbackInfoReturnable<Boolean> cir) {
        if (this.field_1724 == null) {
            return;
        }

        // The position and direction sent here don't matter for the throw, because the server
        // mixin reads only the action type and the held stack.
        if (TorchThrowHandler.canThrow(this.field_1724.method_6047())) {
            ((class_310) (Object) this).method_1562().method_52787(
                    new class_2846(
                            class_2846.class_2847.field_12968,
                            this.field_1724.method_24515(),
                            class_2350.field_11033,
                            0
                    )
            );
            // Swings the hand locally so the player sees the throw. Setting the return value at
            // the head cancels the rest of the original method.
            this.field_1724.method_6104(class_1268.field_5808);
            cir.setReturnValue(false);
        }
    }

    @Inject(
            method = "method_1590(Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void throwabletorches$cancelHeldMining(boolean leftClick, CallbackInfo ci) {
        if (this.field_1724 == null) {
            return;
        }

        // Cancelled while a throwable stack is held, so only the attack hook above can start a
        // throw.
        if (TorchThrowHandler.canThrow(this.field_1724.method_6047())) {
            ci.cancel();
        }
    }
}
