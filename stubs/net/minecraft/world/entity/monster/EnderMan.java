// Stand-in for Minecraft's EnderMan: like Mixin in the game, teleport() first runs the mixin's
// handler; the move itself is not simulated.
package net.minecraft.world.entity.monster;

import java.util.HashMap;

import org.example.xianziyu.enhanced_netherite.mixin.EnderTeleportMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class EnderMan extends EnderTeleportMixin {

    private final CompoundTag persistentData = new CompoundTag();
    private final Level level;

    public EnderMan(Level level) { this.level = level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level m_9236_() { return level; }

    public boolean teleport() throws Exception {
        var cir = new CallbackInfoReturnable<Boolean>("teleport", true);
        var handler = EnderTeleportMixin.class.getDeclaredMethod("onTeleport", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(this, cir);
        return !cir.isCancelled() || cir.getReturnValue();
    }

    public interface Level { long m_46467_(); }

    public static class CompoundTag extends HashMap<String, Long> {
        public boolean m_128441_(String key) { return containsKey(key); }
        /**
         * A missing key throws NullPointerException here when the null is unboxed, unlike
         * Minecraft's CompoundTag, which reads a missing long as 0.
         */
        public long m_128454_(String key) { return get(key); }
        public void m_128473_(String key) { remove(key); }
    }
}
