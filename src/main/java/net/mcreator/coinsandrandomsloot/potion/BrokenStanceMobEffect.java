/*
 * Defines a harmful mob effect with a fixed translation key. It forwards the affected entity to
 * BrokenStanceOnEffectActiveTickProcedure on each call.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.BrokenStanceOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BrokenStanceMobEffect extends MobEffect {
	public BrokenStanceMobEffect() {
		super(MobEffectCategory.HARMFUL, -10126473);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.broken_stance";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed, so the procedure cannot tell levels apart.
		BrokenStanceOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true regardless of duration or amplifier.
		return true;
	}
}
