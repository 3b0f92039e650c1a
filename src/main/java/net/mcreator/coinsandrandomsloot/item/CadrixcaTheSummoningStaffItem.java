/*
 * Item that forwards its use and inventory ticks to procedures. Right-click runs the default use,
 * then passes the world, the player's coordinates and the player to the right-click procedure.
 * Each inventory tick runs the inventory procedure, and in the selected slot the held procedure as
 * well.
 */
package net.mcreator.coinsandrandomsloot.item;

import net.mcreator.coinsandrandomsloot.procedures.CadrixcaTheSummoningStaffRightclickedProcedure;
import net.mcreator.coinsandrandomsloot.procedures.CadrixcaTheSummoningStaffToolInHandTickProcedure;
import net.mcreator.coinsandrandomsloot.procedures.CadrixcaTheSummoningStaffToolInInventoryTickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Souls are stored on the stack by SoulHarvestProcedure. Right-click spends them at the player's
 * position.
 */
public class CadrixcaTheSummoningStaffItem extends Item {
	public CadrixcaTheSummoningStaffItem() {
		// One per stack.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first and returned as is; the procedure runs on whichever
		// side calls this, client or server.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		CadrixcaTheSummoningStaffRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		CadrixcaTheSummoningStaffToolInInventoryTickProcedure.execute();
		if (selected)
			CadrixcaTheSummoningStaffToolInHandTickProcedure.execute();
	}
}
