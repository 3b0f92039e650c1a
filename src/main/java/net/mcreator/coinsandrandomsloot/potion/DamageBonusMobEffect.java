/*
 * Declares a beneficial mob effect with a translation key and an empty per-call method, so the
 * class itself changes nothing on the entity.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DamageBonusMobEffect extends MobEffect {
	public DamageBonusMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 16733525);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.damage_bonus";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
