/*
 * Defines a consumable that raises a per-player assassin essence count kept in the player's
 * persistent data. On use, the count is read, incremented and stored. Both the old and the new
 * count are then mapped through getTier, so a crossed threshold can be detected and announced.
 * applyAssassinBonuses then rewrites flat per-rank bonus values beside the count. This class only
 * writes those bonus keys and never reads them back.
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

public class EssenceOfAssassinItem extends Item {

    public EssenceOfAssassinItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // The stack is fetched before the guarded branch, so the same object is returned whether
        // or not the branch runs.
        ItemStack stack = player.m_21120_(hand);
        // Counting, bonus writes, messages and stack change all happen only when m_5776_() is
        // false; otherwise the stack comes back untouched.
        if (!world.m_5776_()) {
            int oldEssences = player.getPersistentData().m_128451_("assassin_essences");
            // The count has no cap; it keeps rising past 300 even though the rank stops at 10.
            int essences = oldEssences + 1;
            player.getPersistentData().m_128405_("assassin_essences", essences);

            // Comparing the ranks of both counts finds the exact use that crosses a threshold: 29
            // maps to 3 and 30 to 4, so the 30th essence announces; the 31st gives 4 and 4 and
            // stays silent.
            int oldTier = getTier(oldEssences);
            int newTier = getTier(essences);

            // This runs on every use, even without a rank change; the values are overwritten, not
            // added, so repeated writes at one rank are stable.
            applyAssassinBonuses(player, newTier);

            // The total shown is the count after the increment, e.g. "(30 total)".
            player.m_5661_(Component.m_237113_("§5[Assassin] §fConsumed §dEssence§f (" + essences + " total)"), true);

            // Rank-Up Ankündigung
            if (newTier > oldTier && world instanceof ServerLevel server) {
                // The broadcast text uses the player's display name from m_7755_().getString().
                String msg = "§5§l" + player.m_7755_().getString() +
                        " has reached §d§lAssassin Rank " + newTier + "§5!";
                server.m_7654_().m_6846_().m_240416_(Component.m_237113_(msg), false);

                if (player instanceof ServerPlayer sp) {
                    // The sound is only played for a ServerPlayer; the last argument is 1.4f here,
                    // where the other essences pass 1.2f.
                    sp.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.4f);
                }
            }
            // The held stack is reduced by one through m_41774_ unless f_35937_ is set, and that
            // same stack is the one returned below.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The second argument is the same m_5776_() result that skipped the branch.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    /**
     * The thresholds are checked from highest down, so the first match wins; any count below 5,
     * including 0, gives rank 0, and every count from 300 up gives 10.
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

    /**
     * Each value is the rank times a fixed rate, e.g. rank 10 stores 100 damage, 80 attack speed,
     * 60 move speed, 50 crit chance and 200 crit damage.
     */
    private void applyAssassinBonuses(Player player, int tier) {
        player.getPersistentData().m_128405_("assassin_tier", tier);
        player.getPersistentData().m_128350_("assassin_damage_percent", tier * 10f);   // Schaden
        player.getPersistentData().m_128350_("assassin_attackspeed_percent", tier * 8f);
        player.getPersistentData().m_128350_("assassin_movespeed_percent", tier * 6f);
        player.getPersistentData().m_128350_("assassin_crit_chance", tier * 5f);
        player.getPersistentData().m_128350_("assassin_crit_damage", tier * 20f);
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // The custom lines come before the superclass entries; the per-rank figures are typed in
        // separately from applyAssassinBonuses, so both must be changed together.
        tooltip.add(Component.m_237113_("§5§lAssassin Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently enhance agility and lethality."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§dTier Bonuses (per Rank):"));
        tooltip.add(Component.m_237113_("§5• +10% Damage"));
        tooltip.add(Component.m_237113_("§5• +8% Attack Speed"));
        tooltip.add(Component.m_237113_("§5• +6% Movement Speed"));
        tooltip.add(Component.m_237113_("§5• +5% Critical Chance"));
        tooltip.add(Component.m_237113_("§5• +20% Critical Damage"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10 (300 Essences)"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
