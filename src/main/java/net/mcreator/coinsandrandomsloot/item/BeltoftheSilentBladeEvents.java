/*
 * Holds Forge event handlers that run a cycle for players wearing the Silent Blade belt curio. On
 * each server player tick, a belt wearer with neither the belt cooldown nor the bonus effect
 * receives the DAMAGE_BONUS effect with no practical end. An attack on a living target removes
 * that effect after a short delay and starts an 800-tick belt cooldown, after which the tick
 * handler grants it again. A kill while both the belt and the Night Veil necklace are worn grants
 * true invisibility after a delay.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.Optional;

import net.mcreator.coinsandrandomsloot.CoinsAndRandomsLootMod;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

class BeltoftheSilentBladeEvents {

	private static final int COOLDOWN_TICKS = 800;
	/**
	 * A duration of Integer.MAX_VALUE ticks makes the bonus effectively permanent, so in this
	 * class only the attack handler removes it.
	 */
	private static final int BONUS_DURATION_TICKS = Integer.MAX_VALUE;

	// Consume the bonus effect shortly after an attack and start the belt cooldown
	@SubscribeEvent
	public void onPlayerAttack(AttackEntityEvent event) {
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player player = event.getEntity();
		if (!(event.getTarget() instanceof LivingEntity)) {
			return;
		}

		Optional<SlotResult> belt = CuriosApi.getCuriosHelper().findFirstCurio(player, CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get());
		if (belt.isEmpty()) {
			return;
		}

		// Without an active bonus there is nothing to consume, so attacks during the cooldown
		// neither remove anything nor restart it.
		boolean hasBonus = player.m_21023_(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get());
		if (!hasBonus) {
			return;
		}

		// Removal waits 18 server ticks (900 ms), so the attack that fired this event still runs
		// with the bonus active.
		CoinsAndRandomsLootMod.queueServerWork(18, () -> {
			player.m_21195_(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get());

			// Each attack inside the 18-tick delay queues its own task, so the cooldown is
			// restarted by the last task to run. 800 ticks is 40 seconds.
			player.m_36335_().m_41524_(CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get(), COOLDOWN_TICKS);
			player.m_5661_(Component.m_237113_("§8☠ §7Your strike consumed the Silent Power..."), true);
		});
	}

	// Trigger invisibility briefly on kill after a delay (2 seconds), requires the necklace as well
	@SubscribeEvent
	public void onEntityKilled(LivingDeathEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player)) {
			return;
		}

		Optional<SlotResult> belt = CuriosApi.getCuriosHelper().findFirstCurio(player, CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get());
		if (belt.isEmpty()) {
			return;
		}

		Optional<SlotResult> necklace = CuriosApi.getCuriosHelper().findFirstCurio(player, CoinsAndRandomsLootModItems.NIGHT_VEIL_NECKLACE.get());
		if (necklace.isEmpty()) {
			return;
		}

		// Apply invisibility effect after 2 seconds delay (40 server ticks)
		CoinsAndRandomsLootMod.queueServerWork(40, () -> {
			// The effect lasts 140 ticks, or 7 seconds. It is applied even if the belt or necklace
			// has been removed in the meantime, because the task checks neither again.
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get(), 140, 0, false, false, false));
		});
	}

	// Apply permanent bonus effect if belt equipped and no cooldown active
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		// There is no phase check, so the handler runs in both phases of each tick; the has-effect
		// test keeps it from applying the effect or sending the message twice.
		if (player.m_9236_().f_46443_) {
			return;
		}

		boolean hasBelt = CuriosApi.getCuriosHelper().findFirstCurio(player, CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get()).isPresent();
		if (!hasBelt) {
			return;
		}

		// Both tests must pass, so the recharge message appears only on ticks when the bonus is
		// missing and the cooldown has ended.
		if (!player.m_36335_().m_41519_(CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get()) && !player.m_21023_(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get())) {
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get(), BONUS_DURATION_TICKS, 45, false, false, false));
			player.m_5661_(Component.m_237113_("§5⚔ Silent Edge recharged."), true);
		}
	}

}
