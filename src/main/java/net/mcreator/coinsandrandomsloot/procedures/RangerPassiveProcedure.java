package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Passif du Ranger :
 *
 * 1. toutes les 4s → régénère des PV
 * 2. bonus de dégâts en % (ranger_damage_bonus_pct)
 * 3. Execute : si HP cible ≤ tier × 1.5% de son HP max → exécution instantanée
 */
@Mod.EventBusSubscriber
public class RangerPassiveProcedure {

    /**
     * The player's tick counter is checked against this interval, so regen fires only on ticks
     * that are multiples of 80.
     */
    private static final int REGEN_INTERVAL_TICKS = 80; // 4 secondes
    /** Seuil Execute par niveau : tier × 1.5% = seuil d'exécution en % HP max */
    private static final float EXECUTE_PER_LEVEL = 1.5f;

    // ── Régénération passive ──
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server counts, so the heal runs once per tick instead of
        // twice, and never on the client.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        int tier = player.getPersistentData().m_128451_("ranger_tier");
        if (tier <= 0) return;

        // regen toutes les 4s
        if (player.f_19797_ % REGEN_INTERVAL_TICKS != 0) return;

        // A player already at full health gets no regen.
        float regenAmount = player.getPersistentData().m_128457_("ranger_regen_per_4s");
        if (regenAmount > 0.0f && player.m_21223_() < player.m_21233_()) {
            player.m_5634_(regenAmount);
        }
    }

    // ── Execute : déclenche si cible sous le seuil AVANT que les dégâts soient appliqués ──
    @SubscribeEvent
    public static void onPlayerDealsDamage(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        int tier = player.getPersistentData().m_128451_("ranger_tier");
        if (tier <= 0) return;

        LivingEntity target = event.getEntity();

        // ── bonus de dégâts ──
        float damageBonusPct = player.getPersistentData().m_128457_("ranger_damage_bonus_pct");
        if (damageBonusPct > 0.0f) {
            // The percent bonus applies to every hit from a ranger. When an Execute triggers, the
            // amount set further down replaces it.
            event.setAmount(event.getAmount() * (1.0f + damageBonusPct / 100.0f));
        }

        // ── Execute ──
        // Seuil = tier × 1.5% des HP MAX de la cible
        float executeThresholdPct = tier * EXECUTE_PER_LEVEL; // ex : tier 5 → 7.5%
        // For example, tier 5 against a target with 40 max health gives a threshold of 7.5%, or 3
        // HP. The hit is then set to current health + 1.
        float executeHpThreshold  = target.m_21233_() * (executeThresholdPct / 100.0f);

        // On vérifie AVANT que les dégâts soient appliqués
        if (target.m_21223_() <= executeHpThreshold) {
            // On laisse passer exactement ce qu'il faut pour tuer → mort instantanée
            event.setAmount(target.m_21223_() + 1.0f);

            // The attacker always sees the Execute message. A target that is a player also gets a
            // message of its own.
            player.m_5661_(
                Component.m_237113_("\u00a7c\u2762 Execute! \u00a77(" + executeThresholdPct + "% seuil \u2014 Rang " + tier + ")"),
                true
            );
            if (target instanceof Player targetPlayer) {
                targetPlayer.m_5661_(
                    Component.m_237113_("\u00a74\u2620 Vous avez \u00e9t\u00e9 ex\u00e9cut\u00e9 !"),
                    true
                );
            }
        }
    }
}
