// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names. Absorption gives 4 points
// per level while it lasts; resistance's damage cut is applied where living entities are hurt.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751); // speed
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528); // slowness
	public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583); // mining fatigue
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624); // strength
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058); // nausea
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603); // regeneration
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9520880); // resistance
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587); // blindness
	public static final MobEffect f_19612_ = new MobEffect(MobEffectCategory.HARMFUL, 5797459); // hunger
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376); // weakness
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187); // poison
	public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 7561558); // wither
	public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2445989) { // absorption
		@Override
		public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			entity.m_7911_(entity.m_6103_() + 4 * (amplifier + 1));
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			entity.m_7911_(Math.max(0, entity.m_6103_() - 4 * (amplifier + 1)));
		}
	};
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385); // glowing
	public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951); // levitation
	public static final MobEffect f_19590_ = new MobEffect(MobEffectCategory.HARMFUL, 12624973); // bad luck
	public static final MobEffect f_216964_ = new MobEffect(MobEffectCategory.HARMFUL, 2991378); // darkness
}
