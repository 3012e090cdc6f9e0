/*
 * Checks sprinting again whenever the local player's underwater state is recalculated, so entering
 * or leaving water updates the sprint without a new sprint request.
 */
package mom.wii.takeitslow.client.mixin;

import mom.wii.takeitslow.client.TakeItSlowClient;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
    @Shadow
    public abstract boolean isUnderWater();

    @Shadow
    public abstract boolean isLocalPlayer();

    @Inject(method = "updateIsUnderwater", at = @At("TAIL"))
    private void takeitslow$updateIsUnderwater(CallbackInfoReturnable<Boolean> cir) {
        if (!TakeItSlowClient.CONFIG.enabled.getRealValue()) return;
        if (isLocalPlayer()) {
            LocalPlayer player = (LocalPlayer) (Object) this;
            player.setSprinting(TakeItSlowClient.shouldSprint(player.isSprinting(), player));
        }
    }
}
