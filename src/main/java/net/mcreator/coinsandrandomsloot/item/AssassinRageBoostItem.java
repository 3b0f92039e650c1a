/*
 * Defines an item that, on the server, slows and outlines every non-player living entity inside a
 * box reaching 20 blocks around the user, then opens a 400-tick rage window tracked in the user's
 * persistent data. Each instance registers itself on the Forge event bus, and three handlers share
 * that data. The death handler counts kills while the window is open. The tick handler counts the
 * window down and, if it closes with at least one kill, grants the rage effect. The hurt handler
 * scales outgoing damage by that effect's amplifier.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AssassinRageBoostItem extends Item {

	public AssassinRageBoostItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
		// Registering in the constructor ties the handlers to this instance, so each new instance
		// adds another set of listeners.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		list.add(Component.m_237113_("§cSloness : slows and reveals enemys for (20s)"));
		list.add(Component.m_237113_("§cEvery kill increases the damage you will do at the end (+5%)"));
		list.add(Component.m_237113_("§cThe bonus last for 30s"));
		list.add(Component.m_237113_("§cCooldown : 60s"));
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// The item cooldown is checked and then started before any effect is applied, so a repeat
		// click while it runs does nothing.
		if (!world.f_46443_ && !player.m_36335_().m_41519_(this)) {
			player.m_36335_().m_41524_(this, 1200); // 60s cooldown

			AABB zone = new AABB(player.m_20183_()).m_82400_(20);
			// The filter leaves out the user, dead entities and all players, so only non-player
			// entities are slowed and marked.
			List<LivingEntity> entities = world.m_6443_(LivingEntity.class, zone, e -> e != player && e.m_6084_() && !(e instanceof Player));

			for (LivingEntity entity : entities) {
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 255)); // Slowness
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 400, 0)); // Glowing
			}

			// Opening the window resets the kill count to 0, so kills from an earlier window never
			// carry over.
			player.getPersistentData().m_128405_("AssassinRageActive", 400);
			player.getPersistentData().m_128405_("AssassinKills", 0);
			player.m_5661_(Component.m_237113_("§cAssassin Rage Activated!"), true);
		}
		return InteractionResultHolder.m_19092_(stack, world.m_5776_());
	}

	@SubscribeEvent
	public void onEntityKill(LivingDeathEvent event) {
		// Counts any death credited to a player while the window counter is above 0, with no upper
		// limit, so each kill raises the later amplifier by one.
		if (event.getSource().m_7639_() instanceof Player player) {
			if (player.getPersistentData().m_128451_("AssassinRageActive") > 0) {
				int kills = player.getPersistentData().m_128451_("AssassinKills");
				player.getPersistentData().m_128405_("AssassinKills", kills + 1);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the server counts down, so the window shrinks by one per player
		// tick and 400 ticks last 20 seconds.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
			Player player = event.player;
			int active = player.getPersistentData().m_128451_("AssassinRageActive");
			if (active > 0) {
				player.getPersistentData().m_128405_("AssassinRageActive", active - 1);

				// True only on the tick the counter goes from 1 to 0. With 3 kills, the effect
				// gets amplifier 2 and the message reads +15%.
				if (active - 1 == 0) {
					int kills = player.getPersistentData().m_128451_("AssassinKills");
					if (kills > 0) {
						// Apply rage effect (30s = 600 ticks), amplifier = kills - 1
						player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ASSASSIN_RAGE.get(), 600, kills - 1));
						player.m_5661_(Component.m_237113_("§a+" + (kills * 5) + "% more damage for 30s !"), true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerHurtEntity(LivingHurtEvent event) {
		if (event.getSource().m_7639_() instanceof Player player) {
			MobEffectInstance rage = player.m_21124_(CoinsAndRandomsLootModMobEffects.ASSASSIN_RAGE.get());
			if (rage != null) {
				// Example: amplifier 2 means 3 kills and a 0.15 bonus, so a 10-damage hit becomes
				// 11.5.
				int kills = rage.m_19564_() + 1; // amplifier is 0 for 1 kill, so +1
				float bonusPercent = kills * 0.05f; // +5% per kill
				event.setAmount(event.getAmount() * (1f + bonusPercent));
			}
		}
	}

}
