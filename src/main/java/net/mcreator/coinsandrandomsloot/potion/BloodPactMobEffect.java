/*
 * Defines a beneficial mob effect with a fixed translation key. Its per-call behaviour comes
 * entirely from BloodPactOnEffectActiveTickProcedure.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.BloodPactOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BloodPactMobEffect extends MobEffect {
	public BloodPactMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 9109504);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.blood_pact";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity reaches the procedure; the amplifier is not forwarded, so levels do not
		// differ here.
		BloodPactOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier.
		return true;
	}
}
