/*
 * Grows a bonus while the head slot holds a XelasCrownItem.Helmet. On each LivingDeathEvent whose
 * source m_7639_ is a Player other than the victim, "xela_kills" on the helmet tag goes up by one.
 * Every 20th kill becomes one more point of "xela_bonus_hp", capped at 100, which is applied to
 * the player's f_22276_ attribute as one ADDITION modifier under a fixed UUID. Kills that pass the
 * helmet check while TEMPORARY_LIFE is active also add one to "temp_kills" in the player's
 * persistent data.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.mcreator.coinsandrandomsloot.item.XelasCrownItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrownHungerProcedure {
    /**
     * The fixed UUID lets each level-up remove the previous modifier before adding the new one, so
     * bonuses replace each other rather than stack.
     */
    private static final UUID HEALTH_BOOST_UUID = UUID.fromString("b13f94ce-baa3-4c3e-b8c5-73387f8fcf79");

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!(event.getEntity() instanceof LivingEntity)) return;
        LivingEntity target = event.getEntity();

        // Keeps the player's own death from counting as a kill.
        if (target == player) return;

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (!(helmet.m_41720_() instanceof XelasCrownItem.Helmet)) return;

        int kills = helmet.m_41784_().m_128451_("xela_kills");
        int bonusHp = helmet.m_41784_().m_128451_("xela_bonus_hp");

        kills++;
        helmet.m_41784_().m_128405_("xela_kills", kills);

        // Trace: at 19 kills with bonusHp 4, this kill makes 20, resets the counter and sets
        // bonusHp to 5. Once bonusHp reaches 100, the counter is never reset again and keeps
        // climbing.
        if (kills >= 20 && bonusHp < 100) {
            kills = 0;
            bonusHp++;
            helmet.m_41784_().m_128405_("xela_kills", 0);
            helmet.m_41784_().m_128405_("xela_bonus_hp", bonusHp);

            // The new modifier carries the running total (for example 5), not the increment, which
            // is why the old one is removed first.
            player.m_21051_(Attributes.f_22276_).m_22120_(HEALTH_BOOST_UUID);
            player.m_21051_(Attributes.f_22276_).m_22125_(
                    new AttributeModifier(HEALTH_BOOST_UUID, "Xela Crown Bonus HP", bonusHp, AttributeModifier.Operation.ADDITION));

            player.m_213846_(Component.m_237113_("Crown's Hunger feeds... You feel stronger.").m_130940_(ChatFormatting.GOLD));
        }

        // "temp_kills" only counts kills made while wearing the helmet, because the helmet check
        // above returns early otherwise.
        if (player.m_21023_(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get())) {
            int tempKills = player.getPersistentData().m_128451_("temp_kills");
            player.getPersistentData().m_128405_("temp_kills", tempKills + 1);
        }
    }
}
