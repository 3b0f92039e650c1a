/*
 * Keeps tank progress across deaths and applies it every tick. On a death respawn, the clone
 * handler copies the tank essences, tier, resistance percent and regen percent to the new player.
 * The end-of-tick handler turns tank_tier into a max-health value. When a regen percent is set, it
 * heals a share of max health every 100 ticks, using a counter kept in the player's data.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TankPermanentBonusProcedure {

	// Copy permanent stats after death
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		if (!event.isWasDeath())
			return;

		Player oldPlayer = event.getOriginal();
		Player newPlayer = event.getEntity();

		newPlayer.getPersistentData().m_128405_("tank_essences", oldPlayer.getPersistentData().m_128451_("tank_essences"));
		newPlayer.getPersistentData().m_128405_("tank_tier", oldPlayer.getPersistentData().m_128451_("tank_tier"));
		newPlayer.getPersistentData().m_128350_("tank_resistance_percent", oldPlayer.getPersistentData().m_128457_("tank_resistance_percent"));
		newPlayer.getPersistentData().m_128350_("tank_regen_percent", oldPlayer.getPersistentData().m_128457_("tank_regen_percent"));
	}

	// Repeated checks (health boost and regeneration)
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Player player = event.player;
		if (player == null)
			return;

		// --- Vida extra por tier do Tank
		int tier = player.getPersistentData().m_128451_("tank_tier");
		// A tier of zero or less also skips the regeneration below, even if a regen percent was
		// copied.
		if (tier <= 0)
			return;
		// Example: tier 3 gives 20 + 30 = 50 max health.
		float targetMaxHP = 20.0F + (tier * 10.0F);

		AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
		// An exact float comparison works here because the target is rebuilt the same way on every
		// tick, so once it is set, later ticks skip the write.
		if (maxHealth != null && maxHealth.m_22115_() != targetMaxHP) {
			maxHealth.m_22100_(targetMaxHP);
			if (player.m_21223_() > targetMaxHP) {
				player.m_21153_(targetMaxHP);
			}
		}

		// --- Regeneração percentual a cada 100 ticks
		float regenPercent = player.getPersistentData().m_128457_("tank_regen_percent");
		if (regenPercent > 0) {
			int tick = player.getPersistentData().m_128451_("tank_regen_tick") + 1;
			if (tick >= 100) {
				tick = 0;
				// Example: 50 max health and 4 percent heal 2 points every 100 ticks.
				float healAmount = player.m_21233_() * (regenPercent / 100f);
				player.m_5634_(healAmount);
			}
			player.getPersistentData().m_128405_("tank_regen_tick", tick);
		}
	}
}
