package net.mcreator.coinsandrandomsloot.procedures;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WeightedStrikesOnEffectActiveTickProcedure {
    /**
     * Fixed so each call replaces the modifier of the call before instead of stacking on it.
     */
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("c31f8e52-b1a5-11ee-b87d-00155d010b09");

    public static void execute(LivingEntity entity) {
        if (entity == null)
            return;

        // -50% attack speed, taken from the base value
        AttributeInstance attackSpeedAttr = entity.m_21051_(Attributes.f_22283_);
        if (attackSpeedAttr != null) {
            attackSpeedAttr.m_22120_(ATTACK_SPEED_MODIFIER_UUID);
            double reduction = attackSpeedAttr.m_22115_() * -0.5;
            attackSpeedAttr.m_22118_(new AttributeModifier(ATTACK_SPEED_MODIFIER_UUID,
                "Weighted Strikes Attack Speed Debuff",
                reduction,
                AttributeModifier.Operation.ADDITION));
        }
    }
}
