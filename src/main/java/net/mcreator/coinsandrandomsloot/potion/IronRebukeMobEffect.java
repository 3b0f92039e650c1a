/*
 * Declares a neutral mob effect that provides only a translation key and a duration check passing
 * every value.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IronRebukeMobEffect extends MobEffect {
	public IronRebukeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.iron_rebuke";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
