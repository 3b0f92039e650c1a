/*
 * Defines a harmful mob effect that, at durations divisible by 40 and not when the level's
 * f_46443_ flag is set, scans for Mob entities near the holder. It deals each one damage equal to
 * its current m_21223_ value when its ratio of m_21223_ to m_21233_ falls below a type-dependent
 * threshold.
 */
package net.mcreator.coinsandrandomsloot.potion;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class UltraDeathMarkMobEffect extends MobEffect {
	public UltraDeathMarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -5046272);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (!entity.m_9236_().f_46443_) {
			Level world = entity.m_9236_();

			// The box is the holder's m_20191_ box passed through m_82400_ with 30, and the
			// predicate keeps only Mob instances.
			List<Entity> nearbyEntities = world.m_6249_(entity, entity.m_20191_().m_82400_(30), e -> e instanceof Mob);

			for (Entity e : nearbyEntities) {
				if (e instanceof Mob mob) {
					float healthRatio = mob.m_21223_() / mob.m_21233_();
					EntityType<?> type = mob.m_6095_();

					// Mobs of any type other than EntityType.f_20565_ are hit at a ratio of 0.5 or
					// below, so 10 of 20 qualifies. A mob of that type needs 0.07 or less, so 1.4
					// of 20 qualifies and 2 of 20 does not.
					if (healthRatio <= 0.5f && type != EntityType.f_20565_) {
						mob.m_6469_(mob.m_269291_().m_269425_(), mob.m_21223_());
					} else if (healthRatio <= 0.07f && type == EntityType.f_20565_) {
						mob.m_6469_(mob.m_269291_().m_269425_(), mob.m_21223_());
					}
				}
			}
		}
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Durations 80 and 40 pass and 41 does not, so the scan runs 40 units apart.
		return duration % 40 == 0;
	}
}
