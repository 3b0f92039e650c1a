/*
 * Gives a Player a damage bonus and a speed effect while health is at or below 30% of maxHealth,
 * rechecked on every call. Each call first removes the modifier stored under a fixed UUID. Only at
 * low health does it add a fresh ADDITION modifier worth 75% of baseDamage and apply the effect if
 * absent, so the bonus vanishes on the first call after health rises above the threshold. Entities
 * that are not players are ignored.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OdinCrownColarWhileBaubleIsEquippedTickProcedure {

	private static final UUID DAMAGE_BOOST_UUID = UUID.fromString("9b4f3c10-8e13-4d58-9f7d-2d11922a32c5");

	public static void execute(LevelAccessor world, LivingEntity entity) {
		if (entity == null) return;

		float health = entity.m_21223_();
		float maxHealth = entity.m_21233_();
		// With maxHealth 20 the threshold is 6, so health of 6.0 counts as low but 6.5 does not.
		boolean isLowHealth = health <= maxHealth * 0.3F;

		if (entity instanceof Player player) {
			AttributeInstance damageAttr = player.m_21051_(Attributes.f_22281_);
			if (damageAttr == null) return;

			// Supprimer l'ancien boost s'il existe
			AttributeModifier oldModifier = damageAttr.m_22111_(DAMAGE_BOOST_UUID);
			// Removing the modifier before re-adding it on every call keeps at most one in place
			// and lets its value follow changes in baseDamage.
			if (oldModifier != null)
				damageAttr.m_22130_(oldModifier);

			if (isLowHealth) {
				// Applique l'effet Vitesse II pour 10s (200 ticks)
				if (!player.m_21023_(MobEffects.f_19596_))
					player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1, false, false));

				// Calcule le bonus de dégâts à ajouter (ex: +75 % de dégâts de base)
				double baseDamage = damageAttr.m_22115_();
				// For example, a baseDamage of 1.0 gives a bonus of 0.75, and a baseDamage of 4.0
				// gives 3.0.
				double bonusDamage = baseDamage * 0.75;

				AttributeModifier damageBoost = new AttributeModifier(
					DAMAGE_BOOST_UUID,
					"odin_crown_damage_boost",
					bonusDamage,
					AttributeModifier.Operation.ADDITION
				);

				damageAttr.m_22118_(damageBoost);
			}
		}
	}
}
