/*
 * Defines a neutral mob effect with a fixed translation key. It forwards both the entity and its
 * amplifier to TauntOnEffectActiveTickProcedure on every call.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.TauntOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TauntMobEffect extends MobEffect {
	public TauntMobEffect() {
		super(MobEffectCategory.NEUTRAL, -7422);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.taunt";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// This is the only procedure-backed effect here that also passes the amplifier.
		TauntOnEffectActiveTickProcedure.execute(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}
}
