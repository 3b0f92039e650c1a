/*
 * Defines a harmful mob effect with a fixed translation key. All of its per-call work is handed to
 * ArmorBreakOnEffectActiveTickProcedure.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.mcreator.coinsandrandomsloot.procedures.ArmorBreakOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ArmorBreakMobEffect extends MobEffect {
	public ArmorBreakMobEffect() {
		super(MobEffectCategory.HARMFUL, -10526583);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.armor_break";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed on, so every amplifier level runs the same procedure call.
		ArmorBreakOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier, so no duration is filtered out.
		return true;
	}
}
