/*
 * Defines a harmful mob effect that, at durations divisible by 20, damages the entity by a share
 * of its m_21233_ value that grows with the amplifier.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ShadowRequiemMobEffect extends MobEffect {
	public ShadowRequiemMobEffect() {
		super(MobEffectCategory.HARMFUL, 6950317);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Stops when m_5776_ reports true, and the next check also requires a ServerLevel before
		// any damage is done.
		if (entity.m_9236_().m_5776_()) {
			return;
		}
		if (!(entity.m_9236_() instanceof ServerLevel)) return;
        
        // % of max health drained
        float percent = 0.03f * (amplifier + 1); // 3% per level
        // For example, with amplifier 1 and an m_21233_ value of 20, the percent is 0.06 and the
        // damage is 1.2.
        float damage = entity.m_21233_() * percent;

        entity.m_6469_(entity.m_269291_().m_269425_(), damage);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Durations 40 and 20 pass and 39 does not, so the drain repeats every 20 units.
		return duration % 20 == 0;
	}
}
