/*
 * Heals an entity under the vital overdrive effect by its level in health once every 20 ticks. The
 * level is the effect's stored value plus one, so a stored 2 heals 3.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.world.entity.LivingEntity;

public class VitalOverdriveOnEffectActiveTickProcedure {
	public static void execute(LivingEntity entity) {
		if (entity == null)
			return;

		int level = entity.m_21124_(CoinsAndRandomsLootModMobEffects.VITAL_OVERDRIVE.get()).m_19564_() + 1;

		// Regen 1 HP per sec x level
		if (entity.f_19797_ % 20 == 0) {
			float regenBonus = 1.0F * level;
			entity.m_5634_(regenBonus);
		}
	}
}
