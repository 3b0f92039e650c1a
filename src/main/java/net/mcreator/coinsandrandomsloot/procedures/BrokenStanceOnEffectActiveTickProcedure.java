/*
 * Weakens a living entity each time it is called. Knockback resistance gets an additive modifier
 * of minus 60% of its base, movement speed gets one of minus 30% of its base, and any Regeneration
 * effect is stripped. Both modifiers use fixed UUIDs and are removed before they are added again,
 * so repeated calls replace them instead of stacking.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BrokenStanceOnEffectActiveTickProcedure {
    private static final UUID KNOCKBACK_MODIFIER_UUID = UUID.fromString("c31f8e50-b1a5-11ee-b87d-00155d010b09");
    private static final UUID MOVEMENT_MODIFIER_UUID = UUID.fromString("c31f8e51-b1a5-11ee-b87d-00155d010b09");

    public static void execute(LivingEntity entity) {
        if (entity == null)
            return;

        // -60% knockback reduction
        AttributeInstance knockbackAttr = entity.m_21051_(Attributes.f_22278_);
        if (knockbackAttr != null) {
            knockbackAttr.m_22120_(KNOCKBACK_MODIFIER_UUID);
            double reduction = knockbackAttr.m_22115_() * -0.6;
            AttributeModifier knockbackDebuff = new AttributeModifier(KNOCKBACK_MODIFIER_UUID,
                "Broken Stance Knockback Debuff",
                reduction,
                AttributeModifier.Operation.ADDITION);
            knockbackAttr.m_22118_(knockbackDebuff);
        }

        // -30% movement speed reduction
        AttributeInstance speedAttr = entity.m_21051_(Attributes.f_22279_);
        if (speedAttr != null) {
            speedAttr.m_22120_(MOVEMENT_MODIFIER_UUID);
            // The cut is taken from the base value, so a base speed of 0.1 gives -0.03 and speed
            // gained from other modifiers is left untouched.
            double reduction = speedAttr.m_22115_() * -0.3;
            AttributeModifier slowDebuff = new AttributeModifier(MOVEMENT_MODIFIER_UUID,
                "Broken Stance Speed Debuff",
                reduction,
                AttributeModifier.Operation.ADDITION);
            speedAttr.m_22118_(slowDebuff);
        }

        // Remove Regeneration effect if present
        if (entity.m_21023_(MobEffects.f_19605_)) {
            // Because this runs on every call, Regeneration applied while the debuff lasts is
            // removed on the next call.
            entity.m_21195_(MobEffects.f_19605_);
        }
    }
}
