/*
 * Defines a consumable that raises a per-player gunner essence count stored in persistent data and
 * turns it into a rank from 0 to 10. On use, the count is incremented, the new rank is written,
 * and four bonus percentages are computed inline and stored. The old and new ranks are compared to
 * announce a threshold crossing. The stack is then reduced, and the same stack is returned to the
 * caller.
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

public class EssenceOfBallisticInstinctItem extends Item {

    public EssenceOfBallisticInstinctItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // The stack is taken before the side check, so the holder always wraps this exact object.
        ItemStack stack = player.m_21120_(hand);
        // All persistent writes, messages and consumption sit behind this check; when m_5776_() is
        // true, the method only returns the untouched stack.
        if (!world.m_5776_()) {
            int oldEssences = player.getPersistentData().m_128451_("gunner_essences");
            // The increment has no cap; counts beyond 300 keep growing while the rank stays at 10.
            int essences = oldEssences + 1;
            player.getPersistentData().m_128405_("gunner_essences", essences);

            // Both ranks are computed so that a threshold crossing can be detected: 19 gives 2 and
            // 20 gives 3, so the 20th essence announces.
            int oldTier = getTier(oldEssences);
            int newTier = getTier(essences);
            // The rank is stored here directly; the assassin and berserker classes store it
            // through a helper method instead.
            player.getPersistentData().m_128405_("gunner_tier", newTier);

            // Bonuswerte zur Persistenz hinterlegen
            float rangedDmgPct = newTier * 10.0f;           // +10% je Rank
            // Rank 3 yields 22.5, and rank 10 yields 75; the rate is fractional, so the value must
            // stay a float.
            float critChancePct = newTier * 7.5f;           // +7.5% je Rank
            float critDamagePct = newTier * 10.0f;          // +10% je Rank
            // Worked example at rank 3 (20 essences): 30 ranged damage, 22.5 crit chance, 30 crit
            // damage and 24 first-shot bonus.
            float firstShotBonusPct = newTier * 8.0f;       // +8% je Rank

            // The key names end in "_percent", which differs from the assassin crit keys, so
            // readers must match these exact strings.
            player.getPersistentData().m_128350_("gunner_ranged_damage_percent", rangedDmgPct);
            player.getPersistentData().m_128350_("gunner_crit_chance_percent", critChancePct);
            player.getPersistentData().m_128350_("gunner_crit_damage_percent", critDamagePct);
            player.getPersistentData().m_128350_("gunner_first_shot_bonus_percent", firstShotBonusPct);

            // The displayed total already includes this use.
            player.m_5661_(Component.m_237113_("§6[Gunner] §fConsumed §eEssence of Ballistic Instinct§f (" + essences + " total)"), true);

            // Rank-Up Ankündigung
            if (newTier > oldTier && world instanceof ServerLevel server) {
                // The announcement only happens on an actual rank increase and only when the level
                // is a ServerLevel.
                String msg = "§6§l" + player.m_7755_().getString() + " has reached §e§lGunner Rank " + newTier + "§6!";
                server.m_7654_().m_6846_().m_240416_(Component.m_237113_(msg), false);
                if (player instanceof ServerPlayer sp) {
                    // The sound is played only when the player is a ServerPlayer, with pitch 1.2f.
                    sp.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.2f);
                }
            }
            // One item is removed unless f_35937_ is set.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The flag passed in is the same m_5776_() result tested above.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    /**
     * This is the same descending table as the other essences: the first matching threshold wins,
     * counts under 5 give 0, and 300 or more gives 10.
     */
    private int getTier(int essences) {
        if (essences >= 300) return 10;
        if (essences >= 200) return 9;
        if (essences >= 150) return 8;
        if (essences >= 100) return 7;
        if (essences >= 75)  return 6;
        if (essences >= 50)  return 5;
        if (essences >= 30)  return 4;
        if (essences >= 20)  return 3;
        if (essences >= 10)  return 2;
        if (essences >= 5)   return 1;
        return 0;
    }

    /**
     * The tooltip figures mirror the multipliers in m_7203_, but nothing links them, so keep both
     * in step; the superclass lines come last.
     */
    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§6§lGunner Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently sharpen your ballistic instincts."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§ePer Rank Bonuses:"));
        tooltip.add(Component.m_237113_("§6• +10% Ranged Damage"));
        tooltip.add(Component.m_237113_("§6• +7.5% Critical Chance"));
        tooltip.add(Component.m_237113_("§6• +10% Critical Damage"));
        tooltip.add(Component.m_237113_("§6• +8% First Shot Damage"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10 (300 Essences)"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
