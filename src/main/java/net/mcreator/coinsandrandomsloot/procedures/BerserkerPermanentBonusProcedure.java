/*
 * Applies berserker bonuses from a player's persistent data without checking any tier. Outgoing
 * damage is first scaled by berserker_damage_bonus_percent. Lifesteal then heals a percentage of
 * that already boosted amount. On each player tick the attack speed base is set from a percentage
 * of 4.0.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BerserkerPermanentBonusProcedure {
	@SubscribeEvent
	public static void onPlayerDealsDamage(LivingHurtEvent event) {
		if (event.getSource().m_7639_() instanceof Player player) {
			float dmgBonus = player.getPersistentData().m_128457_("berserker_damage_bonus_percent");
			float lifesteal = player.getPersistentData().m_128457_("berserker_lifesteal_percent");
			if (dmgBonus > 0.0f) {
				float newAmount = event.getAmount() * (1 + (dmgBonus / 100.0f));
				event.setAmount(newAmount);
			}
			if (lifesteal > 0.0f && event.getAmount() > 0.0f) {
				// Healing reads the amount after the damage bonus. For example, 10 damage with a
				// 20% bonus becomes 12, and 25% lifesteal then heals 3.
				float heal = event.getAmount() * (lifesteal / 100.0f);
				player.m_5634_(heal);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		if (player == null)
			return;
		// Increase base attack speed attribute if needed
		float atkSpeedBonus = player.getPersistentData().m_128457_("berserker_attackspeed_bonus_percent");
		AttributeInstance atk = player.m_21051_(Attributes.f_22283_);
		if (atk != null && atkSpeedBonus > 0.0f) {
			double base = 4.0; // default base
			// A stored 0 leaves the base alone. AssassinPermanentBonusProcedure also writes this
			// base each tick.
			double newValue = base * (1.0 + (atkSpeedBonus / 100.0));
			// Writes only when the value differs, so a steady bonus causes no attribute update on
			// each tick. A 50% bonus gives 6.0.
			if (atk.m_22115_() != newValue)
				atk.m_22100_(newValue);
		}
	}
}
