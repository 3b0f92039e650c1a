/*
 * Heals any living attacker that has the BLOOD_PACT effect by a share of the damage dealt. The
 * amount comes from LivingDamageEvent, which Forge fires after armor and other reductions. The
 * static execute method does nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BloodPactOnEffectActiveTickProcedure {
	@SubscribeEvent
	public static void onEntityDamage(LivingDamageEvent event) {
		if (event.getSource() != null && event.getSource().m_7639_() instanceof LivingEntity attacker) {
			if (attacker.m_21023_(CoinsAndRandomsLootModMobEffects.BLOOD_PACT.get())) {
				MobEffectInstance effect = attacker.m_21124_(CoinsAndRandomsLootModMobEffects.BLOOD_PACT.get());
				if (effect != null) {
					int amplifier = effect.m_19564_();
					// 5% per level
					float healPercent = 0.05f * (amplifier + 1);
					float healAmount = event.getAmount() * healPercent;
					attacker.m_5634_(healAmount);
				}
			}
		}
	}

	public static void execute(LivingEntity entity) {
	}
}
