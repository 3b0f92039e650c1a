/*
 * On each player login, recomputes the derived class stats in the player's persistent data from
 * the stored essence counts. onPlayerLogin takes the logging-in player and calls one helper per
 * class. Each helper reads a single int essence count and writes several float stats, each equal
 * to that count times a fixed per-essence factor. The helpers write disjoint keys, so their call
 * order does not matter. Stats are overwritten rather than added to, so repeated logins never
 * stack bonuses.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReapplyEssenceStatsOnLoginProcedure {

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		Player player = event.getEntity();

		applyBerserker(player);
		applyTank(player);
		applyAssassin(player);
		applyRonin(player);
		applyArcher(player);
		applyGunner(player);
	}

	// --- Individual stat reapplication functions ---

	private static void applyBerserker(Player player) {
		// With 10 essences this writes damage 0.5, speed 0.1, crit 5.0 and lifesteal 2.0.
		int essences = player.getPersistentData().m_128451_("berserker_essences");
		player.getPersistentData().m_128350_("berserker_damage", essences * 0.05f);
		player.getPersistentData().m_128350_("berserker_speed", essences * 0.01f);
		player.getPersistentData().m_128350_("berserker_crit", essences * 0.5f);
		player.getPersistentData().m_128350_("berserker_lifesteal", essences * 0.2f);
	}

	private static void applyTank(Player player) {
		// Example: 4 essences give health 8, armor 2, knockback 0.4 and resistance 0.08. These
		// keys differ from tank_tier and tank_regen_percent, which TankPermanentBonusProcedure
		// reads.
		int essences = player.getPersistentData().m_128451_("tank_essences");
		player.getPersistentData().m_128350_("tank_health", essences * 2f);
		player.getPersistentData().m_128350_("tank_armor", essences * 0.5f);
		player.getPersistentData().m_128350_("tank_knockback", essences * 0.1f);
		player.getPersistentData().m_128350_("tank_resistance", essences * 0.02f);
	}

	private static void applyAssassin(Player player) {
		int essences = player.getPersistentData().m_128451_("assassin_essences");
		player.getPersistentData().m_128350_("assassin_damage", essences * 0.04f);
		player.getPersistentData().m_128350_("assassin_speed", essences * 0.015f);
		player.getPersistentData().m_128350_("assassin_backstab", essences * 1f);
		player.getPersistentData().m_128350_("assassin_crit", essences * 0.8f);
	}

	private static void applyRonin(Player player) {
		// The ronin keys written here differ from ronin_tier and the percent keys that
		// RoninPermanentEssenceBonusProcedure reads, so login leaves those untouched.
		int essences = player.getPersistentData().m_128451_("ronin_essences");
		player.getPersistentData().m_128350_("ronin_damage", essences * 0.05f);
		player.getPersistentData().m_128350_("ronin_parry", essences * 0.6f);
		player.getPersistentData().m_128350_("ronin_speed", essences * 0.01f);
		player.getPersistentData().m_128350_("ronin_bleed", essences * 0.7f);
	}

	private static void applyArcher(Player player) {
		// Archer is the only class that gets five stats; 5 essences give 0.3, 6.0, 4.0, 7.5 and
		// 0.1 in write order.
		int essences = player.getPersistentData().m_128451_("archer_essences");
		player.getPersistentData().m_128350_("archer_projectile_damage", essences * 0.06f);
		player.getPersistentData().m_128350_("archer_attackspeed_percent", essences * 1.2f);
		player.getPersistentData().m_128350_("archer_piercing_percent", essences * 0.8f);
		player.getPersistentData().m_128350_("archer_headshot_percent", essences * 1.5f);
		player.getPersistentData().m_128350_("archer_gravity_reduction", essences * 0.02f);
	}

	private static void applyGunner(Player player) {
		// Example: 3 essences give 0.21, 1.8, 4.2 and 6.0 in write order.
		int essences = player.getPersistentData().m_128451_("gunner_essences");
		player.getPersistentData().m_128350_("gunner_ranged_damage_percent", essences * 0.07f);
		player.getPersistentData().m_128350_("gunner_crit_chance_percent", essences * 0.6f);
		player.getPersistentData().m_128350_("gunner_crit_damage_percent", essences * 1.4f);
		player.getPersistentData().m_128350_("gunner_first_shot_bonus_percent", essences * 2f);
	}
}
