/*
 * Defines a curio ring whose hurt handler, while the ring is equipped, multiplies a player's
 * outgoing damage over a three-hit cycle and then locks the cycle for 400 game ticks. Combo
 * progress and the cooldown end are kept in two static maps keyed by player UUID. These maps are
 * shared by every instance of the ring.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AssassinRingItem extends Item implements ICurioItem {

	/**
	 * Holds the last completed stage, 0 to 2; a missing entry counts as 0.
	 */
	private static final HashMap<UUID, Integer> comboStage = new HashMap<>();
	/**
	 * Game time before which the ring ignores hits. A missing entry counts as 0, so a player with
	 * no entry is never blocked.
	 */
	private static final HashMap<UUID, Long> cooldownEnd = new HashMap<>();

	public AssassinRingItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		list.add(Component.m_237113_("§cCombo effect: 50%, 100%, 150% damage over 3 hits."));
		list.add(Component.m_237113_("§7Cooldown: 20 seconds after the 3rd hit."));
		super.m_7373_(itemstack, world, list, flag);
	}

	@SubscribeEvent
	public void onPlayerAttack(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;

		boolean hasRing = CuriosApi.getCuriosHelper().findEquippedCurio(this, player).isPresent();
		if (!hasRing)
			return;

		UUID id = player.m_20148_();
		long currentTime = player.m_9236_().m_46467_();

		long cooldown = cooldownEnd.getOrDefault(id, 0L);
		// Hits during the cooldown pass through unchanged and don't advance the combo.
		if (currentTime < cooldown)
			return;

		// Stages cycle 1, 2, 3, giving ×1.5, ×2.0 and ×2.5, and the cycle resets after the third
		// hit. For example, three 10-damage hits become 15, 20 and 25.
		int stage = comboStage.getOrDefault(id, 0) + 1;
		double multiplier = switch (stage) {
		case 1 -> 1.5;
		case 2 -> 2.0;
		case 3 -> 2.5;
		default -> 1.0;
		};

		event.setAmount((float) (event.getAmount() * multiplier));

		if (!player.m_9236_().f_46443_) {
			player.m_5661_(Component.m_237113_("§cCombo hit ×" + multiplier + " damage!"), true);
		}

		if (stage >= 3) {
			comboStage.put(id, 0);
			// A third hit at game time 1000 blocks the ring until 1400, which is 20 seconds.
			cooldownEnd.put(id, currentTime + 400);
			if (!player.m_9236_().f_46443_) {
				player.m_5661_(Component.m_237113_("§7Ring cooling down..."), true);
			}
		} else {
			comboStage.put(id, stage);
		}
	}

}
