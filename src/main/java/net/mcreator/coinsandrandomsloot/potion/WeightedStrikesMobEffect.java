/*
 * Defines a harmful mob effect with a fixed translation key. It forwards the affected entity to
 * WeightedStrikesOnEffectActiveTickProcedure on every call.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.WeightedStrikesOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WeightedStrikesMobEffect extends MobEffect {
	public WeightedStrikesMobEffect() {
		super(MobEffectCategory.HARMFUL, -6974059);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.weighted_strikes";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so levels are indistinguishable to the procedure.
		WeightedStrikesOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier.
		return true;
	}
}
