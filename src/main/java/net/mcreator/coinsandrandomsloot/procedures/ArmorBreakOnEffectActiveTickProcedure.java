/*
 * Applies two debuffs to a living entity: armor and knockback resistance each get an additive
 * modifier equal to minus 40% of the attribute's base value. Each modifier has a fixed UUID and is
 * removed before it is added again, so repeated calls replace it instead of stacking.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorBreakOnEffectActiveTickProcedure {
    private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("f8a4f420-b1a5-11ee-b87d-00155d010b09");
    private static final UUID KNOCKBACK_MODIFIER_UUID = UUID.fromString("f8a4f421-b1a5-11ee-b87d-00155d010b09");

    public static void execute(LivingEntity entity) {
        if (entity == null)
            return;

        // Armor reduction: -40%
        AttributeInstance armorAttribute = entity.m_21051_(Attributes.f_22284_);
        if (armorAttribute != null) {
            armorAttribute.m_22120_(ARMOR_MODIFIER_UUID);
            // The cut is taken from the base value, not the total, so armor from equipment
            // modifiers is not counted. A base of 10 gives a modifier of -4, and a base of 0 gives
            // 0.
            double reduction = armorAttribute.m_22115_() * -0.4;
            AttributeModifier armorDebuff = new AttributeModifier(ARMOR_MODIFIER_UUID,
                "Armor Break Debuff",
                reduction,
                AttributeModifier.Operation.ADDITION);
            armorAttribute.m_22118_(armorDebuff);
        }

        // Knockback reduction: -40%
        AttributeInstance knockbackAttribute = entity.m_21051_(Attributes.f_22278_);
        if (knockbackAttribute != null) {
            knockbackAttribute.m_22120_(KNOCKBACK_MODIFIER_UUID);
            double reduction = knockbackAttribute.m_22115_() * -0.4;
            AttributeModifier knockbackDebuff = new AttributeModifier(KNOCKBACK_MODIFIER_UUID,
                "Armor Break Knockback Debuff",
                reduction,
                AttributeModifier.Operation.ADDITION);
            knockbackAttribute.m_22118_(knockbackDebuff);
        }
    }
}
