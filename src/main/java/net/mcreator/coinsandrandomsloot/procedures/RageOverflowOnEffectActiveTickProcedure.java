package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RageOverflowOnEffectActiveTickProcedure {
	/**
	 * Each call adds 0.5 rage, capped at 100. Going from 0 to 20 takes 40 calls. Non-players gain
	 * nothing.
	 */
	public static void execute(LivingEntity entity) {
		if (entity instanceof Player player) {
			float rageLevel = player.getPersistentData().m_128457_("RageOverflowStacks");

			// Augmente la barre à chaque tick, jusqu'au max de 100
			rageLevel = Math.min(rageLevel + 0.5f, 100f);
			// A 0.5 step lands exactly on 20, 40, 60, 80 and 100, so the percent message below can
			// fire on those values.
			player.getPersistentData().m_128350_("RageOverflowStacks", rageLevel);

			// Message du taux de rage tous les 20 %
			if (rageLevel % 20 == 0) {
				player.m_5661_(Component.m_237113_("\u00a7c\u26a1 Rage Overflow: " + (int) rageLevel + "%"), true);
			}
		}
	}
}
