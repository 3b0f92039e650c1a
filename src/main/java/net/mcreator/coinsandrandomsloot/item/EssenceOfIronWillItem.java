/*
 * Counts each consumed essence under "tank_essences", maps the count to a rank from 0 to 10 with
 * getTier, and uses the rank both to set the player's Attributes.f_22276_ instance and to store
 * the bonus HP, resistance and regeneration values under "tank_" keys. All of this runs only when
 * the level's m_5776_ is false. When the rank rises in a ServerLevel, m_7203_ sends a rank message
 * through the server and plays a sound for a ServerPlayer. It then removes one item unless the
 * player's f_35937_ flag is set. m_7373_ only lists fixed text.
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EssenceOfIronWillItem extends Item {

    public EssenceOfIronWillItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.m_5776_()) {
            // The count only ever grows by one per use; nothing caps it, so above 300 it keeps
            // rising while the rank stays at 10.
            int oldEssences = player.getPersistentData().m_128451_("tank_essences");
            int newEssences = oldEssences + 1;
            player.getPersistentData().m_128405_("tank_essences", newEssences);

            // The old and new ranks differ only when the new count lands exactly on a threshold:
            // 19 to 20 moves from rank 2 to rank 3.
            int oldTier = getTier(oldEssences);
            int newTier = getTier(newEssences);
            player.getPersistentData().m_128405_("tank_tier", newTier);

            // Dynamically calculate the target max health: base 20 + 10 * tier
            float targetMaxHP = 20 + newTier * 10;
            // The value passed to m_22100_ comes from the rank alone, not from the current value,
            // so repeated uses at one rank leave it unchanged: rank 0 gives 20, rank 4 gives 60,
            // rank 10 gives 120.
            AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
            // With no attribute instance the health write is skipped, but the bonus value below is
            // still stored.
            if (maxHealth != null) {
                maxHealth.m_22100_(targetMaxHP);
            }
            // Stores only the part above 20, which is 10 × rank: 40 at rank 4.
            player.getPersistentData().m_128350_("tank_bonus_hp", targetMaxHP - 20);

            // Store resistance and regen values
            float resistance = newTier * 3f;
            // 3 per rank, so 30 at rank 10; the regeneration value below is 2 per rank, so 20 at
            // rank 10.
            player.getPersistentData().m_128350_("tank_resistance_percent", resistance);

            float regenPercent = newTier * 2f;
            player.getPersistentData().m_128350_("tank_regen_percent", regenPercent);

            player.m_5661_(Component.m_237113_("§7[§aTank§7] §fConsumed §eEssence of Iron Will§f (" + newEssences + " total)"), true);

            // Runs only on a crossing in a ServerLevel; because the count rises by one, the rank
            // goes up by exactly one here.
            if (newTier > oldTier && world instanceof ServerLevel serverLevel) {
                String name = player.m_7755_().getString();
                String rankMessage = "§a§l" + name + " has reached §2§lTank Rank " + newTier + "§a!";
                serverLevel.m_7654_().m_6846_().m_240416_(Component.m_237113_(rankMessage), false);

                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_6330_(SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.1f);
                }
            }

            // One item is removed per use unless the player's m_150110_().f_35937_ flag is set.
            if (!player.m_150110_().f_35937_)
                stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    /**
     * Scans from the top threshold down and returns the first one met: 75 fails 300 through 100,
     * passes 75, and gives 6. Counts under 5 give 0.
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
        // Every number in this text is typed by hand and must be kept in step with the multipliers
        // in m_7203_ and the thresholds in getTier.
        tooltip.add(Component.m_237113_("§a§lTank Class – Permanent Upgrade"));
        tooltip.add(Component.m_237113_("§7Consume to permanently increase durability."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§2Tier Bonuses (per Rank):"));
        tooltip.add(Component.m_237113_("§a• +10 Max HP"));
        tooltip.add(Component.m_237113_("§a• +3% Damage Resistance"));
        tooltip.add(Component.m_237113_("§a• +2% HP regenerated every 5 seconds"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7Max Rank: §e10 (300 Essences)"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§e» Right-click to consume."));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
