/*
 * Defines a consumable that raises a per-player berserker essence count held in persistent data.
 * The item maps that count to a rank from 0 to 10 through getTierFromEssences.
 * applyBerserkerBonuses then overwrites three flat percentages that scale with rank. When a use
 * pushes the rank up, a message naming the player is broadcast and a sound is played. The consumed
 * stack is the same object that is returned.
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

public class EssenceOfBerserkerItem extends Item {
    public EssenceOfBerserkerItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // The stack is read before the side check so it can be returned even when nothing else
        // happens.
        ItemStack stack = player.m_21120_(hand);

        // Everything below, including counting, storing, messaging and consuming, runs only when
        // m_5776_() is false.
        if (!world.m_5776_()) {
            // 1. Essence Count erhöhen
            int oldEssences = player.getPersistentData().m_128451_("berserker_essences");
            // The count grows without limit, while the rank caps at 10 from 300 on.
            int essences = oldEssences + 1;
            player.getPersistentData().m_128405_("berserker_essences", essences);

            // The rank before and after this use is compared; e.g. 74 gives 5 and 75 gives 6, so
            // only the 75th essence triggers the announcement.
            int oldTier = getTierFromEssences(oldEssences);
            int newTier = getTierFromEssences(essences);

            // 2. Bonuswerte aktualisieren
            applyBerserkerBonuses(player, newTier);

            // 3. Spielerfeedback
            player.m_5661_(Component.m_237113_("§c[Berserker] §fConsumed §eEssence§f (" + essences + " total)"), true);

            // 4. Rank Up Ankündigung
            if (newTier > oldTier && world instanceof ServerLevel server) {
                // The name is resolved once and reused in the broadcast text.
                String name = player.m_7755_().getString();
                String msg = "§c§l" + name + " has reached §4§lBerserker Rank " + newTier + "§c!";
                // The message is handed to m_240416_ on the ServerLevel's m_7654_().m_6846_() with
                // false.
                server.m_7654_().m_6846_().m_240416_(Component.m_237113_(msg), false);
                if (player instanceof ServerPlayer sp) {
                    // This plays only for a ServerPlayer, using the same sound event as the other
                    // essences.
                    sp.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.2f);
                }
            }

            // 5. Item verbrauchen (außer Creative)
            if (!player.m_150110_().f_35937_) {
                // The stack is reduced by one unless the f_35937_ flag is set.
                stack.m_41774_(1);
            }
        }

        // The result flag is m_5776_(), which is true exactly when the branch above was skipped.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    /**
     * Thresholds are tested from highest to lowest so the first hit decides: 0 to 4 give 0, 5 to 9
     * give 1, up to 300 and above giving 10.
     */
    private int getTierFromEssences(int essences) {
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
     * The values are derived from the rank alone and overwritten on each use, so they never drift
     * from the stored rank.
     */
    private void applyBerserkerBonuses(Player player, int tier) {
        // At rank 10 this stores 150 damage, 50 attack speed and 30 lifesteal; at rank 0 all three
        // are zero.
        float dmgBonus = tier * 15.0f;        // +15% pro Rank
        float aspdBonus = tier * 5.0f;        // +5% pro Rank
        float lifesteal = tier * 3.0f;        // +3% pro Rank

        // The rank is stored next to the bonuses so anything reading one can check it against the
        // other.
        player.getPersistentData().m_128405_("berserker_tier", tier);
        player.getPersistentData().m_128350_("berserker_damage_bonus_percent", dmgBonus);
        player.getPersistentData().m_128350_("berserker_attackspeed_bonus_percent", aspdBonus);
        player.getPersistentData().m_128350_("berserker_lifesteal_percent", lifesteal);
    }
    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // The superclass lines are appended after these; the rates and the 300 total are typed in
        // separately from the code that applies them.
        tooltip.add(Component.m_237113_("§c§lBerserker Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently become stronger."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§6Tier Bonuses (per Rank):"));
        tooltip.add(Component.m_237113_("§c• +15% Damage"));
        tooltip.add(Component.m_237113_("§4• +5% Attack Speed"));
        tooltip.add(Component.m_237113_("§d• +3% Lifesteal"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10"));
        // 300 is the count at which getTierFromEssences first returns 10.
        tooltip.add(Component.m_237113_("§7Total Essences required: §c300"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
