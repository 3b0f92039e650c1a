/*
 * Declares a beneficial mob effect that changes Attributes.f_22283_ through one MULTIPLY_TOTAL
 * modifier registered in the constructor. m_7048_ works out the modifier's amount from the level
 * instead of using a fixed value.
 */
package net.mcreator.coinsandrandomsloot.potion;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Effect that increases attack speed.
 */
public class AttackSpeedBoostMobEffect extends MobEffect {
	private static final UUID ATTACK_SPEED_UUID = UUID.fromString("3a0c4d44-5a23-4b12-b7c5-6afc49b8392b");

	public AttackSpeedBoostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 16766720);
		// The fixed UUID string is the modifier's identifier, and 0.1 is the amount stored with
		// it.
		this.m_19472_(Attributes.f_22283_, ATTACK_SPEED_UUID.toString(), 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL);
		// 10% attack speed per level
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.attack_speed_boost";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Attribute modifier is applied by Minecraft
	}

	@Override
	public double m_7048_(int amplifier, AttributeModifier modifier) {
		// Ignores the modifier's stored amount and scales by level: amplifier 0 gives 0.1, and
		// amplifier 2 gives 0.3, which MULTIPLY_TOTAL applies as a factor of 1.3 on the total.
		return 0.1D * (amplifier + 1);
	}
}
