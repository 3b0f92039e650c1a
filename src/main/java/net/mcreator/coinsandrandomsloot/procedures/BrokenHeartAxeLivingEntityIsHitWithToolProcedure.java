/*
 * Puts the DONT_CHEAT_DEATH effect on a living target for 1200 ticks at amplifier 0, which is one
 * minute at the normal 20 ticks per second. Targets that are not living get nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BrokenHeartAxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity target, Entity attacker, ItemStack itemstack) {
		if (target instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH.get(), 1200, 0));
	}
}
