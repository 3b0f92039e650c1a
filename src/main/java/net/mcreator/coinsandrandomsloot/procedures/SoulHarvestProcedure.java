/*
 * Counts kills made with a specific staff. When a player causes a death on the server while
 * holding the staff in the main hand, the souls count in that stack's own tag goes up by one. The
 * new total is then messaged to the player.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds +1 soul whenever a mob is killed
 * while holding the Cadrixca, The Summoning Staff.
 */
@Mod.EventBusSubscriber
public class SoulHarvestProcedure {

	@SubscribeEvent
	public static void onKill(LivingDeathEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		if (!(event.getEntity() instanceof LivingEntity))
			return;

		// Server side only
		if (player.m_9236_().m_5776_())
			return;

		ItemStack mainHand = player.m_21205_();
		if (!mainHand.m_150930_(CoinsAndRandomsLootModItems.CADRIXCA_THE_SUMMONING_STAFF.get()))
			return;

		// The count is stored on the item stack, so it travels with that staff and is not shared
		// with other staffs or with the player.
		CompoundTag tag = mainHand.m_41784_();
		int souls = tag.m_128451_("souls") + 1;
		tag.m_128405_("souls", souls);

		player.m_213846_(Component
				.m_237113_("✦ Souls collected: " + souls)
				.m_130940_(ChatFormatting.AQUA));
	}
}
