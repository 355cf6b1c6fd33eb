/*
 * Checks that a stored "ender_stop_teleport" time blocks an EnderMan's teleport until the clock
 * reaches it, after which teleport succeeds and the entry is removed.
 */
package org.example.xianziyu.enhanced_netherite.mixin;

import net.minecraft.world.entity.monster.EnderMan;

public class EnderTeleportMixinTest {

    private long time;

    public void testTeleportBlockedUntilExpiry() throws Exception {
        // The lambda is the level's clock, so assigning the time field moves game time.
        var enderMan = new EnderMan(() -> time);
        enderMan.getPersistentData().put("ender_stop_teleport", 100L);
        assert !enderMan.teleport();
        time = 100;
        assert enderMan.teleport();
        assert enderMan.getPersistentData().isEmpty();
    }
}
