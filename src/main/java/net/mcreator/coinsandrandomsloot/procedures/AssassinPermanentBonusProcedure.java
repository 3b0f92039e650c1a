/*
 * Grants assassin bonuses from floats in a player's persistent data, and only when assassin_tier
 * is above zero. One handler raises damage the player deals with a chance-based crit and a flat
 * percent bonus. The other rewrites the player's attack speed and movement speed base values on
 * every living tick.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AssassinPermanentBonusProcedure {
	@SubscribeEvent
	public static void onPlayerDealDamage(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player)) return;
		int tier = player.getPersistentData().m_128451_("assassin_tier");
		if (tier <= 0) return;
		float dmgPercent = player.getPersistentData().m_128457_("assassin_damage_percent");
		float critChance = player.getPersistentData().m_128457_("assassin_crit_chance");
		float critDamage = player.getPersistentData().m_128457_("assassin_crit_damage");
		// Crit check
		float dmg = event.getAmount();
		// The chance is a percentage compared against a float in [0,1). With critChance 25,
		// critDamage 50 and dmgPercent 20, a crit turns 10 damage into 10 × 1.5 × 1.2 = 18.
		if (player.m_217043_().m_188501_() < critChance / 100.0f) {
			dmg *= 1.0f + critDamage / 100.0f;
		}
		// Percent damage bonus
		dmg *= 1.0f + dmgPercent / 100.0f;
		event.setAmount(dmg);
	}

	@SubscribeEvent
	public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
		if (!(event.getEntity() instanceof Player player)) return;
		int tier = player.getPersistentData().m_128451_("assassin_tier");
		if (tier <= 0) return;
		float aspd = player.getPersistentData().m_128457_("assassin_attackspeed_percent");
		float speed = player.getPersistentData().m_128457_("assassin_movespeed_percent");
		// Apply attack speed (base 4.0)
		AttributeInstance as = player.m_21051_(Attributes.f_22283_);
		if (as != null) {
			// An aspd of 25 sets 4.0 × 1.25 = 5.0. The base is written directly, so on each tick
			// this overrides any other code that sets it.
			as.m_22100_(4.0 * (1.0 + aspd / 100.0));
		}
		// Apply movement speed
		AttributeInstance ms = player.m_21051_(Attributes.f_22279_);
		if (ms != null) {
			ms.m_22100_(0.1 * (1.0 + speed / 100.0));
		}
	}
}
