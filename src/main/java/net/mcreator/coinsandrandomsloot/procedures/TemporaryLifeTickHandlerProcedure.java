/*
 * Checks each tick whether a server player under the temporary-life effect has met its goal. Once
 * temp_kills reaches 5, the effect is removed and the counter is reset. If the effect runs down to
 * its last tick without that, the counter is reset and lethal damage is dealt. Nothing here
 * increments temp_kills.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class TemporaryLifeTickHandlerProcedure {
	public static void execute(Player player) {
		if (!(player instanceof ServerPlayer)) 
			return;

		// Se não tiver o efeito, não faz nada
		if (!player.m_21023_(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get()))
			return;

		MobEffectInstance effect = player.m_21124_(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get());
		int duration = effect.m_19557_();

		int kills = player.getPersistentData().m_128451_("temp_kills");

		// Verifica se cumpriu o objetivo
		if (kills >= 5) {
			player.m_21195_(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get());
			player.getPersistentData().m_128405_("temp_kills", 0);
			player.m_213846_(Component.m_237113_("✦ You have overcome death.")
					.m_130940_(ChatFormatting.GOLD));

		} else if (duration <= 1) {
			// Falhou: mata o jogador
			player.getPersistentData().m_128405_("temp_kills", 0);
			player.m_6469_(player.m_269291_().m_269425_(), Float.MAX_VALUE);
			player.m_213846_(Component.m_237113_("✖ Your temporary life has run out...")
					.m_130940_(ChatFormatting.DARK_RED));
		}
	}
}
