/*
 * Defines a neutral mob effect with a fixed translation key. On each call it invokes
 * IronInfusionOnEffectActiveTickProcedure with no arguments.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.IronInfusionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IronInfusionMobEffect extends MobEffect {
	public IronInfusionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16711892);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.iron_infusion";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Neither the entity nor the amplifier reaches the procedure, so its result cannot depend
		// on which entity holds the effect.
		IronInfusionOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}
}
