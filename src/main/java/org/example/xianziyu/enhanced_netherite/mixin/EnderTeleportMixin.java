/*
 * Injects at the start of EnderMan's teleport method and makes it return false while an
 * "ender_stop_teleport" value in the entity's persistent data is still ahead of the current time.
 */
package org.example.xianziyu.enhanced_netherite.mixin;

import net.minecraft.world.entity.monster.EnderMan;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnderMan.class)
public class EnderTeleportMixin {

    // Blocks teleporting until the game time stored in the entity's persistent data; clears the entry once expired
    @Inject(method = "teleport", at = @At("HEAD"), cancellable = true)
    private void onTeleport(CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because this mixin class isn't declared as an EnderMan
        // subtype.
        EnderMan self = (EnderMan) (Object) this;
        if (!self.getPersistentData().m_128441_("ender_stop_teleport")) {
            return;
        }
        long expiry = self.getPersistentData().m_128454_("ender_stop_teleport");
        // The comparison is strict: with expiry 1000, time 999 blocks the teleport, while time
        // 1000 removes the entry.
        if (self.m_9236_().m_46467_() < expiry) {
            // Setting a return value on a cancellable injection skips the original teleport body.
            cir.setReturnValue(false);
        } else {

            self.getPersistentData().m_128473_("ender_stop_teleport");
        }
    }
}
