/*
 * Defines a beneficial mob effect with a fixed translation key. It hands the entity to
 * RageOverflowOnEffectActiveTickProcedure, but only at durations divisible by 20.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.RageOverflowOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RageOverflowMobEffect extends MobEffect {
	public RageOverflowMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 16711680);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.rage_overflow";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so all levels run the same procedure call.
		RageOverflowOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Durations 60, 40 and 20 pass, while 59 or 21 do not, spacing the procedure call 20 units
		// apart.
		return duration % 20 == 0;
	}
}
