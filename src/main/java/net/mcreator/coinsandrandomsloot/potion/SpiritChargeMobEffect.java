/*
 * Declares a neutral mob effect that provides only a translation key and a duration check passing
 * every value.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpiritChargeMobEffect extends MobEffect {
	public SpiritChargeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16716033);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.spirit_charge";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
