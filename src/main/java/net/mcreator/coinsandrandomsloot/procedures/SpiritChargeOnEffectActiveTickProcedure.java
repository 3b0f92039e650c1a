package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpiritChargeOnEffectActiveTickProcedure {
    @SubscribeEvent
    public static void onEntityDamage(LivingHurtEvent event) {
        // Verify if the source is a player and not null
        Entity sourceEntity = event.getSource().m_7639_();
        if (!(sourceEntity instanceof Player sourcePlayer)) {
            return;
        }

        // Verify if the target is a living entity
        Entity targetEntity = event.getEntity();
        if (!(targetEntity instanceof LivingEntity targetLivingEntity)) {
            return;
        }

        // Check if the source player has the "Spirit Charge" effect
        if (sourcePlayer.m_21023_(CoinsAndRandomsLootModMobEffects.SPIRIT_CHARGE.get())) {
            // Each hit made while the effect is active adds to the total. The total is never reset
            // here, so it keeps growing across hits and targets until other code clears it.
            float damage = event.getAmount();

            // Store the cumulative damage on the player
            float currentPartialDamage = sourcePlayer.getPersistentData().m_128457_("RoninStoredDamage");
            float newPartialDamage = currentPartialDamage + damage;
            sourcePlayer.getPersistentData().m_128350_("RoninStoredDamage", newPartialDamage);

            // Remember the ID of the last damaged entity
            sourcePlayer.getPersistentData().m_128405_("RoninTargetId", targetLivingEntity.m_19879_());
        }
    }
}
