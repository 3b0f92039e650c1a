/*
 * Declares a curio amulet whose shown code only supplies a tooltip and an empty curio tick. The
 * resurrection and damage boost it describes are not performed here.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BerserkerHeartAmuletItem extends Item implements ICurioItem {

	public BerserkerHeartAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	/**
	 * Left empty, so wearing the amulet does nothing per tick.
	 */
	public void curioTick(SlotContext slotContext, ItemStack stack) {
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Custom lines are added before super, so they sit above any inherited lines, with the
		// empty line as a separator.
		list.add(Component.m_237113_("§cResurrects you once when you would die."));
		list.add(Component.m_237113_("§cGrants a 150% damage boost for a short time."));
		list.add(Component.m_237113_(""));
		super.m_7373_(itemstack, world, list, flag);
	}

}
