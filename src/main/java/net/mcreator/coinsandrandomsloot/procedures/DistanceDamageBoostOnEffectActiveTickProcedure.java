/*
 * Sets a single MULTIPLY_TOTAL modifier on the entity's f_22281_ attribute, sized from the
 * amplifier and keyed by a fixed UUID so that repeated calls replace it instead of stacking.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DistanceDamageBoostOnEffectActiveTickProcedure {

    private static final UUID DAMAGE_BOOST_UUID = UUID.fromString("b7d3c569-d6b3-4fd4-9e5f-392347bb9f60");

    public static void execute(LivingEntity entity, double amplifier) {
        if (entity == null) return;

        AttributeInstance attribute = entity.m_21051_(Attributes.f_22281_);
        if (attribute == null) return;

        // Supprime l'ancien modificateur s'il existe
        attribute.m_22120_(DAMAGE_BOOST_UUID);

        // Calcule le bonus
        double bonusPercent = 0.25 + (0.25 * amplifier);

        // Applique le bonus
        AttributeModifier boost = new AttributeModifier(
                DAMAGE_BOOST_UUID,
                "distance damage boost",
                bonusPercent,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        // The value is 0.25 + 0.25 × amplifier, so amplifier 0 gives 0.25 and amplifier 2 gives
        // 0.75. Nothing in this method removes it again; it stays until the next call replaces it.
        attribute.m_22118_(boost);
    }
}
