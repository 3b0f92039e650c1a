/*
 * Counts each consumed essence under "archer_essences" in the player's persistent data, works out
 * a rank from 0 to 10 from that count, and stores the rank and three per-rank percentages under
 * other "archer_" keys. m_7203_ does all of this only when the level's m_5776_ is false. It calls
 * getTier on both the old and the new count, so it can tell when the count has just crossed a
 * threshold. On such a crossing in a ServerLevel, the rank message goes to m_240416_ on the
 * server's m_6846_, and a ServerPlayer also hears a sound. m_7373_ only adds fixed text lines.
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

public class EssenceOfHawkeyeSpiritItem extends Item {

    public EssenceOfHawkeyeSpiritItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.m_5776_()) {
            // The count rises by exactly one per use and nothing caps it, so past 300 the count
            // keeps growing while the rank stays at 10.
            int oldEssences = player.getPersistentData().m_128451_("archer_essences");
            int newEssences = oldEssences + 1;
            player.getPersistentData().m_128405_("archer_essences", newEssences);

            // Both ranks are computed so that a crossing can be detected: going from 4 to 5
            // changes rank 0 to 1 and runs the rank-up branch, while going from 5 to 6 stays at
            // rank 1.
            int oldTier = getTier(oldEssences);
            int newTier = getTier(newEssences);
            // The rank is written on every use, even when it is unchanged, so the stored rank
            // matches the count just saved.
            player.getPersistentData().m_128405_("archer_tier", newTier);

            // Apply % upgrade values
            float rangedDmgPercent = 10f * newTier;
            // These values are derived from the rank rather than added to earlier values: rank 3
            // gives 30, 15 and 3, and rank 10 gives 100, 50 and 10.
            float headshotPercent = 5f * newTier;
            float piercingPercent = 1F * newTier;

            player.getPersistentData().m_128350_("archer_ranged_damage", rangedDmgPercent);
            player.getPersistentData().m_128350_("archer_headshot_percent", headshotPercent);
            player.getPersistentData().m_128350_("archer_piercing_percent", piercingPercent);

            // Display action bar message
            player.m_5661_(Component.m_237113_("§6[Archer] §fConsumed §eEssence of Hawkeye Spirit§f (" +
                    newEssences + " total)"), true);

            // Tier up event
            if (newTier > oldTier && world instanceof ServerLevel serverLevel) {
                // This is reached only on a threshold crossing in a ServerLevel, and a one-step
                // count rise never skips a rank, so newTier is always oldTier + 1 here.
                String name = player.m_7755_().getString();
                String rankMessage = "§6§l" + name + " has reached §e§lArcher Rank " + newTier + "§6!";
                serverLevel.m_7654_().m_6846_().m_240416_(Component.m_237113_(rankMessage), false);

                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.2f);
                }
            }

            // Unless the player's m_150110_().f_35937_ flag is set, one item is removed; with the
            // flag set the essence still counts but the stack is left as it was.
            if (!player.m_150110_().f_35937_)
                stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    /**
     * Checks the thresholds from highest to lowest and returns at the first one met, so the order
     * of these lines matters: 120 fails 300, 200 and 150, passes 100, and gives 7. Any count below
     * 5, negatives included, gives 0.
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
        // The figures in these lines are fixed text, not read from the multipliers or getTier, so
        // changing either one needs a matching edit here.
        tooltip.add(Component.m_237113_("§e§lArcher Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently enhance your precision."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§6Per Rank Bonuses:"));
        tooltip.add(Component.m_237113_("§e• +10% Projectile Damage"));
        tooltip.add(Component.m_237113_("§e• +5% Headshot Damage"));
        tooltip.add(Component.m_237113_("§e• +1% Piercing Chance"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10 (300 Essences)"));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
