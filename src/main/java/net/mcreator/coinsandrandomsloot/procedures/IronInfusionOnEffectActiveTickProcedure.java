/*
 * While IRON_INFUSION is active, heals a hurt player during LivingHurtEvent by a share of the
 * incoming amount; the execute method does nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IronInfusionOnEffectActiveTickProcedure {

    // Procédure sans effet : le soin est géré par onEntityHurt
    public static void execute() {
    }

    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_21023_(CoinsAndRandomsLootModMobEffects.IRON_INFUSION.get())) {
                // The +1 makes the lowest value count as level 1. A value of 0 converts 5% and a
                // value of 2 converts 15%, so 20 damage heals 3.
                int amplifier = player.m_21124_(CoinsAndRandomsLootModMobEffects.IRON_INFUSION.get()).m_19564_() + 1;

                float conversion = 0.05f * amplifier; // 5% par niveau
                float healAmount = event.getAmount() * conversion;

                player.m_5634_(healAmount);
            }
        }
    }
}
