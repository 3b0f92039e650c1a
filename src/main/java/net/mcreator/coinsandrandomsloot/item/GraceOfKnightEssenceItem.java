/*
 * Counts consumed essences under "ranger_essences" and maps the count to a rank from 0 to 10
 * through the TIER_THRESHOLDS array. applyBonuses then stores the rank and three values scaled
 * from it, using the per-level constants. m_7203_ calls applyBonuses on every use, sends an
 * action-bar style message, and on a rank rise in a ServerLevel sends a rank message, a summary to
 * the player and a sound. The summary uses the same constants as applyBonuses, so the two stay
 * consistent. m_7373_ only adds fixed French text.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GraceOfKnightEssenceItem extends Item {

    // Seuils d'essence → tier 1 à 10
    private static final int[] TIER_THRESHOLDS = { 5, 10, 20, 30, 50, 75, 100, 150, 200, 300 };

    // Valeurs par tier
    private static final float REGEN_PER_LEVEL = 0.5f;  // PV / 4s par niveau
    /**
     * Each per-level constant is multiplied by the rank in both applyBonuses and the rank-up
     * summary, so one change here affects both: 1.5 × 4 gives 6.0.
     */
    private static final float DAMAGE_PER_LEVEL = 1.5f;  // % de dégâts par niveau
    private static final float EXECUTE_PER_LEVEL = 1.5f;  // % PV max pour execute (au-dessous)

    public GraceOfKnightEssenceItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    // ─── Utilisation ──────────────────────────────────────────────────────────

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.m_5776_()) {
            // The count only grows by one per use; past 300 it keeps rising while the rank stays
            // at 10.
            int oldEssences = player.getPersistentData().m_128451_("ranger_essences");
            int newEssences = oldEssences + 1;
            player.getPersistentData().m_128405_("ranger_essences", newEssences);

            // With the thresholds in TIER_THRESHOLDS, going from 49 to 50 lifts the rank from 4 to
            // 5.
            int oldTier = getTierFromEssences(oldEssences);
            int newTier = getTierFromEssences(newEssences);

            // The bonuses are written on every use, before any message is sent, so the stored
            // values track the new rank even when it is unchanged.
            applyBonuses(player, newTier);

            player.m_5661_(
                    Component.m_237113_("§2[Grace of Knight] §fEssence consommée §7(" + newEssences + " total)"), true
            );

            // Notification + résumé sur tier up
            if (newTier > oldTier && world instanceof ServerLevel serverLevel) {
                // Reached only when the rank rises in a ServerLevel; because the count rises by
                // one, the rank goes up by exactly one.
                String name = player.m_7755_().getString();
                serverLevel.m_7654_().m_6846_().m_240416_(
                        Component.m_237113_("§2§l" + name + " a atteint le §a§lRang Grace of Knight " + newTier + "§2 !"), false
                );

                // These totals are recomputed from the same constants applyBonuses used, so they
                // match the values just stored: rank 5 gives 2.5, 7.5 and 7.5.
                float totalRegen   = newTier * REGEN_PER_LEVEL;
                float totalDamage  = newTier * DAMAGE_PER_LEVEL;
                float totalExecute = newTier * EXECUTE_PER_LEVEL;

                // These summary lines go to the consuming player through m_213846_ and are sent
                // only on a rank rise.
                player.m_213846_(Component.m_237113_("§a§lBonus actuels (Rang " + newTier + "/10) :"));
                player.m_213846_(Component.m_237113_("§7  • Régénération : §f+" + totalRegen   + " PV / 4s"));
                player.m_213846_(Component.m_237113_("§7  • Dégâts       : §f+" + totalDamage  + "%"));
                player.m_213846_(Component.m_237113_("§7  • Execute       : §fsi ≤ " + totalExecute + "% PV max"));

                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_6330_(
                            SoundEvents.f_12275_,
                            SoundSource.PLAYERS,
                            1.0f, 1.2f
                    );
                }
            }

            // Unless the player's m_150110_().f_35937_ flag is set, one item is removed.
            if (!player.m_150110_().f_35937_)
                stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    // ─── Bonus permanents ────────────────────────────────────────────────────
    //
    // On stocke TOUJOURS "ranger_tier" (int 0–10).

    private void applyBonuses(Player player, int tier) {
        // The rank is between 0 and TIER_THRESHOLDS.length, because getTierFromEssences returns
        // either i + 1 or 0. Each call overwrites all four keys.
        player.getPersistentData().m_128405_("ranger_tier", tier);

        // Stocker les valeurs % pour référence / affichage
        player.getPersistentData().m_128350_("ranger_regen_per_4s", tier * REGEN_PER_LEVEL);
        player.getPersistentData().m_128350_("ranger_damage_bonus_pct", tier * DAMAGE_PER_LEVEL);
        player.getPersistentData().m_128350_("ranger_execute_pct", tier * EXECUTE_PER_LEVEL);
    }

    // ─── Helper ──────────────────────────────────────────────────────────────

    private int getTierFromEssences(int essences) {
        // Scans from the last index down and returns index + 1 at the first threshold met: 120
        // fails indexes 9, 8 and 7, passes 100 at index 6, and gives 7. The array must stay in
        // ascending order for this to find the highest rank, and its length sets the top rank.
        for (int i = TIER_THRESHOLDS.length - 1; i >= 0; i--) {
            if (essences >= TIER_THRESHOLDS[i])
                return i + 1;
        }
        // Any count below the first threshold, 5, including negative counts, gives rank 0.
        return 0;
    }

    // ─── Tooltip ─────────────────────────────────────────────────────────────

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // The thresholds and per-rank values in these lines are typed by hand, not read from
        // TIER_THRESHOLDS or the constants, so edits there need matching edits here.
        tooltip.add(Component.m_237113_("§2§lGrace of Knight – Amélioration Permanente"));
        tooltip.add(Component.m_237113_("§7Consommer pour devenir plus puissant en permanence."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§6Bonus par Rang :"));
        tooltip.add(Component.m_237113_("§b• +0.5 PV régénérés toutes les 4s"));
        tooltip.add(Component.m_237113_("§c• +1.5% de dégâts"));
        tooltip.add(Component.m_237113_("§4• Execute si la cible ≤ tier×1.5% PV max"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Rang max : §e10  §7| Essences max : §a300"));
        tooltip.add(Component.m_237113_("§7Seuils : §f5/10/20/30/50/75/100/150/200/300"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Clic droit pour consommer."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
