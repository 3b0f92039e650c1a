/*
 * Item that passes right-clicks on a block to StoneOfFortuneRightclickedOnBlockProcedure.execute,
 * with the level, the block position, the player and the stack. It has durability 9999 set in the
 * constructor, a fixed literal name and a glint on every stack. No durability is spent in this
 * class itself.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.StoneOfFortuneRightclickedOnBlockProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class StoneOfFortuneItem extends Item {
	public StoneOfFortuneItem() {
		super(new Item.Properties().m_41487_(1).m_41503_(9999));
	}

	public Component m_7626_(ItemStack itemstack) {
		// A fixed literal name bypasses any translation key and is styled with one fixed colour
		// value.
		return Component.m_237113_("Stone of Fortune").m_130938_(style -> style.m_178520_(9498256));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super is not called, so the base tooltip lines are replaced rather than extended.
		list.add(Component.m_237113_("§a§lMidas Touch:").m_130946_(" Right-click Stone or Deepslate — you might get lucky."));
	}

	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		// The clicked block's int coordinates are widened to double to match the procedure's
		// parameters.
		double x = context.m_8083_().m_123341_();
		double y = context.m_8083_().m_123342_();
		double z = context.m_8083_().m_123343_();
		Player entity = context.m_43723_();
		ItemStack itemstack = context.m_43722_();
		// With no player behind the use context nothing runs, and PASS lets other handling take
		// the click.
		if (entity != null) {
			StoneOfFortuneRightclickedOnBlockProcedure.execute(world, x, y, z, entity, itemstack);
			// SUCCESS is returned whenever a player is present, whatever the procedure did with
			// the block.
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Returning true gives every stack of this item the enchantment glint.
		return true;
	}
}
