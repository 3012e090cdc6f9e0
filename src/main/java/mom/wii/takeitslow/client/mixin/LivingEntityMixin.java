/*
 * Rewrites the argument of every setSprinting call on the local player, so the sprint rules apply
 * whatever code asked to sprint.
 */
package mom.wii.takeitslow.client.mixin;

import mom.wii.takeitslow.client.TakeItSlowClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {
    /**
     * Because it runs at HEAD, the flag is replaced before the method body reads it; other
     * entities, or a disabled mod, pass the value through unchanged.
     */
    @ModifyVariable(method = "setSprinting", at = @At("HEAD"))
    private boolean takeitslow$setSprinting(boolean isSprinting) {
        if ((Object) this instanceof LocalPlayer && TakeItSlowClient.CONFIG.enabled.getRealValue()) {
            LocalPlayer player = (LocalPlayer) (Object) this;
            return TakeItSlowClient.shouldSprint(isSprinting, player);
        }

        return isSprinting;
    }
}
