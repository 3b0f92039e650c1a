package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.mcreator.coinsandrandomsloot.item.XelasCrownItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Xela's crown while worn: the Cursed Crown each tick, and Xela's Mercy when its wearer dies.
 */
@Mod.EventBusSubscriber
public class XelasCrownHelmetTickEventProcedure {
	/**
	 * Cursed Crown: an armor item held in either hand is destroyed.
	 */
	public static void execute(Level world, Player player, ItemStack itemstack) {
		if (world.m_5776_())
			return;
		for (InteractionHand hand : InteractionHand.values()) {
			if (player.m_21120_(hand).m_41720_() instanceof ArmorItem) {
				player.m_21008_(hand, ItemStack.f_41583_);
			}
		}
	}

	/**
	 * Xela's Mercy: a crowned player who would die, and is not already living on borrowed time, is
	 * kept alive at full health with Temporary Life for 1200 ticks and a fresh kill count.
	 * TemporaryLifeTickHandlerProcedure and CrownHungerProcedure take it from there.
	 */
	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof Player player) || player.m_9236_().m_5776_())
			return;
		if (!(player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof XelasCrownItem.Helmet))
			return;
		if (player.m_21023_(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get()))
			return;
		event.setCanceled(true);
		player.m_21153_(player.m_21233_());
		player.getPersistentData().m_128405_("temp_kills", 0);
		player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get(), 1200, 0));
	}
}
