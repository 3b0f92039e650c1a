package net.mcreator.coinsandrandomsloot.procedures;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Makes all mobs within range target the player that has the effect with {@code amplifier}.
 */
public class TauntOnEffectActiveTickProcedure {

	public static void execute(LivingEntity entity, int amplifier) {
		if (!(entity instanceof Player player))
			return;

		Level world = player.m_9236_();

		// Only execute if on the server side
		if (world.f_46443_)
			return;

		// Calculate radius
		double radius = 5.0D * (amplifier + 1);

		// Get nearby mobs
		List<Mob> nearbyMobs = world.m_6443_(Mob.class, AABB.m_82333_(player.m_20182_()).m_82400_(radius),
				mob -> mob.m_5448_() != player && mob.m_6084_());

		// Force all of them to target the player
		for (Mob mob : nearbyMobs) {
			mob.m_6710_(player);
		}
	}

}
