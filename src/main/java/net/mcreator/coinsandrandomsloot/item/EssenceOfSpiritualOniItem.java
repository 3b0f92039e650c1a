/*
 * Counts each consumed essence under "ronin_essences", turns the count into a rank from 0 to 10,
 * and stores the rank and four stats scaled from it under "ronin_" keys. m_7203_ does the work
 * only when the level's m_5776_ is false. It compares the ranks before and after the increment,
 * and on a rise in a ServerLevel it sends a rank message and plays a sound. Unless the player's
 * f_35937_ flag is set, one item is taken from the stack.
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

public class EssenceOfSpiritualOniItem extends Item {
    public EssenceOfSpiritualOniItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            // The stored count grows by one per use with no upper bound; the rank stops at 10 once
            // the count reaches 300.
            int oldEssences = player.getPersistentData().m_128451_("ronin_essences");
            int newEssences = oldEssences + 1;
            player.getPersistentData().m_128405_("ronin_essences", newEssences);

            // Computing both ranks shows whether this use crossed a threshold: 29 to 30 moves from
            // rank 3 to rank 4.
            int oldTier = getTier(oldEssences);
            int newTier = getTier(newEssences);
            player.getPersistentData().m_128405_("ronin_tier", newTier);

            // === Stats scaled by Tier ===
            float critDmgPercent       = newTier * 12f;  // +12% critical damage
            // Each stat is rank × its factor, recomputed from scratch on every use: at rank 10
            // these give 120, 30, 80 and 15.
            float moveSpeedPercent     = newTier * 3f;   // +3% move speed
            float firstStrikePercent   = newTier * 8f;   // +8% first hit bonus
            // The 1.5 factor gives half values at odd ranks: rank 3 gives 4.5.
            float onistrikePercent     = newTier * 1.5f; // +1.5% base Oni strike chance

            player.getPersistentData().m_128350_("ronin_critdmg_percent", critDmgPercent);
            player.getPersistentData().m_128350_("ronin_movespeed_percent", moveSpeedPercent);
            player.getPersistentData().m_128350_("ronin_firststrike_percent", firstStrikePercent);
            player.getPersistentData().m_128350_("ronin_onistrike_percent", onistrikePercent);

            player.m_5661_(Component.m_237113_("§5[Ronin] §fConsumed §dEssence of Spiritual Oni§f (" + newEssences + " total)"), true);

            // === Tier Up Broadcast + Sound ===
            if (newTier > oldTier && level instanceof ServerLevel serverLevel) {
                // Reached only when the rank has risen by one in a ServerLevel; the name comes
                // from m_7755_ on the player.
                String name = player.m_7755_().getString();
                String rankMessage = "§d§l" + name + " has reached §5§lRonin Rank " + newTier + "§d!";
                serverLevel.m_7654_().m_6846_().m_240416_(Component.m_237113_(rankMessage), false);

                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.2f);
                }
            }

            // The flag on m_150110_() decides whether the item is used up; with it set, the count
            // still rises but nothing is removed.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }

        // This reads the hand's stack again after the shrink rather than returning the local stack
        // variable.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    /**
     * Returns the rank for the highest threshold met, checked from top to bottom: 160 passes 150
     * and gives 8. Counts under 5 give 0.
     */
    private int getTier(int essences) {
        if (essences >= 300) return 10;
        if (essences >= 200) return 9;
        if (essences >= 150) return 8;
        if (essences >= 100) return 7;
        if (essences >= 75) return 6;
        if (essences >= 50) return 5;
        if (essences >= 30) return 4;
        if (essences >= 20) return 3;
        if (essences >= 10) return 2;
        if (essences >= 5) return 1;
        return 0;
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // The per-rank figures shown here are literal text and do not follow changes to the
        // factors in m_7203_.
        tooltip.add(Component.m_237113_("§5§lRonin Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently empower your Oni spirit."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§dPer Rank Bonuses:"));
        tooltip.add(Component.m_237113_("§5• +12% Critical Damage"));
        tooltip.add(Component.m_237113_("§5• +3% Movement Speed"));
        tooltip.add(Component.m_237113_("§5• +8% First Strike Damage"));
        tooltip.add(Component.m_237113_("§5• +1.5% Oni Strike chance (x50 on first hit)"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10 (300 Essences)"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
