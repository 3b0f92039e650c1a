/*
 * Defines a beneficial mob effect that acts only on players. On each call it sets m_6842_(true)
 * and then updates mobs found near the player, and m_6386_ sets the flag back to false.
 */
package net.mcreator.coinsandrandomsloot.potion;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrueInvisibilityMobEffect extends MobEffect {
	public TrueInvisibilityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 2105376);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.true_invisibility";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (entity instanceof Player player) {
			Level world = player.m_9236_();
			// Set again on every call, so the flag stays true while calls continue, even if
			// something else clears it.
			player.m_6842_(true);

			// Clear target from all nearby mobs
			List<Mob> nearbyMobs = world.m_45976_(Mob.class, player.m_20191_().m_82400_(32.0));
			// Only mobs whose m_5448_ result is exactly this player are cleared, so mobs aimed at
			// other entities keep their target.
			for (Mob mob : nearbyMobs) {
				if (mob.m_5448_() == player) {
					mob.m_6710_(null); // forgets current target
				}
			}
			// Refresh the sensing of mobs that can see the player
			for (Mob mob : nearbyMobs) {
				if (mob.m_21574_().m_148306_(player)) {
					mob.m_21574_().m_26789_();
				}
			}
		}
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		// super runs first, then the player's m_6842_ flag is set back to false, undoing what
		// m_6742_ sets; non-player entities are left as they were.
		super.m_6386_(entity, attributes, amplifier);
		if (entity instanceof Player player) {
			player.m_6842_(false);
		}
	}
}
