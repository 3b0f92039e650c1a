/*
 * Heals the given entity by amount when it is a living entity; other entities are left untouched.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AnnihilationTheLostSwordLifeStealProcedure {
	public static void execute(Entity entity, float amount) {
		if (entity instanceof LivingEntity _entity)
			_entity.m_5634_(amount);
	}
}
