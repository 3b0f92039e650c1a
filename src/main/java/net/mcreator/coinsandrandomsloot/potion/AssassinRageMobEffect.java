/*
 * Declares a beneficial mob effect that carries only a translation key. Its per-call and attribute
 * overrides add no behaviour of their own.
 */
package net.mcreator.coinsandrandomsloot.potion;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AssassinRageMobEffect extends MobEffect {
	private static final UUID DAMAGE_BOOST_UUID = UUID.fromString("11111111-2222-3333-4444-555555555555");

	public AssassinRageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 16733525);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.assassin_rage";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling super first keeps whatever MobEffect does here. The override adds nothing after
		// it.
		super.m_6386_(entity, attributeMap, amplifier);
		// No attribute modifier needed here
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever the duration or amplifier.
		return true;
	}
}
