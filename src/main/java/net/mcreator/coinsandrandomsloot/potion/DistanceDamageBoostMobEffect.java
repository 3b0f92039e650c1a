/*
 * Declares a beneficial mob effect that supplies only a translation key. It keeps MobEffect's
 * per-call behaviour because it does not override it.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DistanceDamageBoostMobEffect extends MobEffect {
	public DistanceDamageBoostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65536);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.distance_damage_boost";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any input.
		return true;
	}
}
