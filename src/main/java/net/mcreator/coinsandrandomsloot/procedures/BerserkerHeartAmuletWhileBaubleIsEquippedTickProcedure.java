/*
 * Gives a player who wears the berserker heart amulet in a Curios slot one escape from lethal
 * damage per cooldown. When a hit would drop health to zero or below, the first handler cancels it
 * and sets health to 8. It also grants brief invulnerability, resistance, absorption and a
 * high-amplifier DAMAGE_BONUS effect, plays the totem animation and records the time under the
 * player's UUID. The second handler reads DAMAGE_BONUS on any attacking player and scales that
 * player's outgoing damage by it.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class BerserkerHeartAmuletWhileBaubleIsEquippedTickProcedure {
    /**
     * Trigger times are in wall-clock milliseconds, keyed by player UUID. The map is static and
     * held only in memory, so a restart clears every cooldown.
     */
    private static final Map<UUID, Long> COOLDOWN_MAP = new HashMap<>();
    private static final long COOLDOWN_MS = 3 * 60 * 1000L;

    // Intercept lethal damage before player dies
    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        boolean hasAmulet = CuriosApi.getCuriosHelper().findEquippedCurio(
                stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.BERSERKER_HEART_AMULET.get(),
                player).isPresent();
        if (!hasAmulet) return;
        long currentTime = System.currentTimeMillis();
        if (COOLDOWN_MAP.containsKey(player.m_20148_()) && currentTime - COOLDOWN_MAP.get(player.m_20148_()) < COOLDOWN_MS) {
            // The remaining time is rounded down to whole seconds. For example, 100000 ms after a
            // trigger the 180000 ms cooldown shows 80s.
            long remaining = (COOLDOWN_MS - (currentTime - COOLDOWN_MAP.get(player.m_20148_()))) / 1000;
            if (!player.m_9236_().f_46443_)
                player.m_5661_(Component.m_237113_("§cBerserker Heart is still recovering... (" + remaining + "s)"), true);
            return;
        }
        float incomingDamage = event.getAmount();
        // Compares against the amount as it stands when this handler runs. A player at 6 health
        // taking 6 is saved, since 6 - 6 = 0.
        if (player.m_21223_() - incomingDamage <= 0.0f) {
            event.setCanceled(true);
            player.m_21153_(8.0f);
            player.f_19802_ = 40;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 2, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 2, false, false));
            // Totem pop animation
            if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_7605_(player, (byte) 35);
            }
            if (!player.m_9236_().f_46443_)
                player.m_5661_(Component.m_237113_("§6⚡ Berserker Heart Amulet triggered! §7(Recharging...)"), true);
            COOLDOWN_MAP.put(player.m_20148_(), currentTime);
            // Amplifier 30 makes onPlayerHurtEntity add (30 + 1) × 0.05 = 1.55, so the player's
            // hits deal 2.55 times their amount for 200 ticks.
            int amplifier = 30;
            player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get(), 200, amplifier, false, false));
        }
    }

    // Apply bonus damage for 10s after trigger
    @SubscribeEvent
    public static void onPlayerHurtEntity(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        MobEffectInstance damageBonus = player.m_21124_(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get());
        if (damageBonus != null) {
            float bonusPercent = (damageBonus.m_19564_() + 1) * 0.05f;
            event.setAmount(event.getAmount() * (1 + bonusPercent));
        }
    }
}
