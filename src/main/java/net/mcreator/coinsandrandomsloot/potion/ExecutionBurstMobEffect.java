/*
 * Declares a neutral mob effect that provides only a translation key and a duration check passing
 * every value.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ExecutionBurstMobEffect extends MobEffect {
	public ExecutionBurstMobEffect() {
		super(MobEffectCategory.NEUTRAL, -4422);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.execution_burst";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
