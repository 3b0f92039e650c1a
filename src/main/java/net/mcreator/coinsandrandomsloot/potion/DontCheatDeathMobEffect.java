/*
 * Declares a harmful mob effect. At durations divisible by 40, it deals 10 damage from m_269425_
 * to a Mob whose m_21223_ value is at most 500, and other living entities are left untouched.
 */
package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DontCheatDeathMobEffect extends MobEffect {
	public DontCheatDeathMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (!entity.m_9236_().f_46443_) {
			if (entity instanceof Mob mob) {
				// The cutoff is inclusive: a Mob at exactly 500 is hit, and one at 500.5 is not.
				if (mob.m_21223_() <= 500) {
					mob.m_6469_(mob.m_269291_().m_269425_(), 10);
				}
			}
		}
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Durations 80 and 40 pass and 79 does not, so the damage step fires 40 duration units
		// apart.
		return duration % 40 == 0;
	}
}
