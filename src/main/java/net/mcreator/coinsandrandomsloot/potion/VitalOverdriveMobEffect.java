/*
 * Defines a neutral mob effect with a fixed translation key. Its per-call behaviour is handed
 * entirely to VitalOverdriveOnEffectActiveTickProcedure.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.VitalOverdriveOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class VitalOverdriveMobEffect extends MobEffect {
	public VitalOverdriveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -47032);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.vital_overdrive";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed; the amplifier is not, so all levels behave alike here.
		VitalOverdriveOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier.
		return true;
	}
}
