/*
 * Scales damage a player deals through a projectile or other indirect source, using percentages
 * stored in the player's persistent data. The handler exits unless archer_tier is above zero and
 * the direct source differs from the player. It then multiplies the amount by the ranged bonus, a
 * headshot bonus and a random piercing proc, in that order.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArcherPermanentEssenceBonusProcedure {
	@SubscribeEvent
	public static void onProjectileDamage(LivingHurtEvent event) {
		if (!(event.getEntity() instanceof LivingEntity)) return;
		LivingEntity target = event.getEntity();
		if (!(event.getSource().m_7639_() instanceof Player player)) return;
		int tier = player.getPersistentData().m_128451_("archer_tier");
		if (tier <= 0) return;
		// Check if projectile from this player
		if (event.getSource().m_7640_() == player) return; // melee attack, skip
		float rangedDmg = player.getPersistentData().m_128457_("archer_ranged_damage");
		float headshotPct = player.getPersistentData().m_128457_("archer_headshot_percent");
		float piercePct = player.getPersistentData().m_128457_("archer_piercing_percent");
		float dmg = event.getAmount();
		dmg *= 1.0f + rangedDmg / 100.0f;
		// Headshot: the projectile's height above the target's feet when it strikes
		double hitHeight = event.getSource().m_7640_().m_20186_() - target.m_20186_();
		// The threshold is two thirds of the target's height. With a target 1.8 tall it is about
		// 1.19, so a projectile 1.5 above the feet counts as a headshot.
		if (hitHeight > target.m_20206_() * 0.66) {
			dmg *= 1.0f + headshotPct / 100.0f;
		}
		// Piercing proc
		if (Math.random() < piercePct / 100.0f) {
			// The steps compound: 10 damage with a 20% ranged bonus becomes 12, a 50% headshot
			// makes it 18, and a pierce proc makes it 23.4.
			dmg *= 1.3f;
		}
		event.setAmount(dmg);
	}
}
