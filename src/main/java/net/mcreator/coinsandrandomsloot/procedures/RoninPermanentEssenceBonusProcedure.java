/*
 * Scales the damage dealt by any player whose ronin_tier is positive, rewriting the event amount
 * in place. A flag stored on the target marks whether it has already taken its first ronin hit.
 * Only that first hit gets the first-strike multiplier and the Oni Strike roll, while every hit
 * gets the crit-damage multiplier.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RoninPermanentEssenceBonusProcedure {

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		if (!(event.getEntity() instanceof LivingEntity))
			return;
		LivingEntity target = event.getEntity();
		int tier = player.getPersistentData().m_128451_("ronin_tier");
		if (tier <= 0)
			return;
		float critDmgPct = player.getPersistentData().m_128457_("ronin_critdmg_percent");
		float firstStrikePct = player.getPersistentData().m_128457_("ronin_firststrike_percent");
		float oniStrikePct = player.getPersistentData().m_128457_("ronin_onistrike_percent");
		// The flag lives on the target, not the attacker, so once any ronin player has hit a
		// target, no other ronin player gets first-hit bonuses on it.
		boolean firstHit = !target.getPersistentData().m_128471_("ronin_first_hit_done");
		if (firstHit) {
			target.getPersistentData().m_128379_("ronin_first_hit_done", true);
		}
		float dmg = event.getAmount();
		if (firstHit && firstStrikePct > 0) {
			dmg *= 1.0f + (firstStrikePct / 100.0f);
		}
		// Oni Strike: inteiro como chance, multiplicador fixo (ex: x50)
		if (firstHit && oniStrikePct > 0) {
			// The multipliers compound. For example, with 40 damage, first strike 25 and crit 10,
			// the result is 40 × 1.25 = 50, then × 50 on a successful roll = 2500, then × 1.1 =
			// 2750. A chance of 100 or more always succeeds.
			if (Math.random() * 100 <= oniStrikePct) {
				dmg *= 50.0f;
				if (!player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("§5⚡ Oni Strike! x50 damage!"), true);
				}
			}
		}
		if (critDmgPct > 0) {
			dmg *= 1.0f + (critDmgPct / 100.0f);
		}
		event.setAmount(dmg);
	}
}
