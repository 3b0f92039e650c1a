/*
 * Runs a server-side area ability for a player. After a per-player two-minute cooldown check, it
 * gives every Mob near the player ULTRA_DEATH_MARK and Glowing for 1200 ticks and reports the
 * result in the action bar.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BrokenHeartAxeRightclickedProcedure {

    /**
     * Holds the last use time in milliseconds for each player UUID, in a static map kept only in
     * memory.
     */
    private static final HashMap<UUID, Long> cooldowns = new HashMap<>();

    public static void execute(Entity entity) {
        if (!(entity instanceof Player player) || entity.m_9236_().m_5776_())
            return;

        long currentTime = System.currentTimeMillis();
        UUID playerId = player.m_20148_();

        // 2-minute cooldown
        if (cooldowns.containsKey(playerId) && currentTime - cooldowns.get(playerId) < 120000) {
            player.m_5661_(Component.m_237113_("§dUltra Death Mark is on cooldown!"), true);
            return;
        }
        // The time is stored before the search, so a use that finds no mobs still starts the
        // cooldown.
        cooldowns.put(playerId, currentTime);

        // Find nearby mobs within 30 blocks
        Level world = player.m_9236_();
        // Inflating the bounding box by 30 on every side makes a box, not a sphere, so mobs near
        // its corners can be farther than 30 blocks away.
        List<Entity> nearby = world.m_6249_(player, player.m_20191_().m_82400_(30.0),
            e -> e instanceof Mob && !(e instanceof Player));

        for (Entity e : nearby) {
            if (e instanceof LivingEntity mob) {
                // Apply Ultra Death Mark for 1 minute
                mob.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ULTRA_DEATH_MARK.get(), 1200, 0));
                // Give glowing effect
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 1200, 0));
            }
        }

        player.m_5661_(Component.m_237113_("§d☠ Ultra Death Mark unleashed ☠"), true);
    }
}
