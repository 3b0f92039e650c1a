/*
 * Defines an axe built on SwordItem whose stats come from an inline Tier of fixed constants. Its
 * hit and use callbacks let the superclass run first, then hand off to two procedures. Both
 * callbacks return the superclass result, so the procedures only add side effects and never change
 * what is reported back. The display name and the tooltip lines are fixed text.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.BrokenHeartAxeLivingEntityIsHitWithToolProcedure;
import net.mcreator.coinsandrandomsloot.procedures.BrokenHeartAxeRightclickedProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrokenHeartAxeItem extends SwordItem {
	public BrokenHeartAxeItem() {
		// Each method of this anonymous Tier returns a constant, so every instance gets identical
		// values; the 3 and -2.9f after it go to the SwordItem constructor.
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 99f;
			}

			public float m_6631_() {
				return 65f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 69;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.9f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is captured before the procedure runs and returned unchanged, so
		// the procedure cannot alter it; it receives the target, then the attacker, then the
		// stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BrokenHeartAxeLivingEntityIsHitWithToolProcedure.execute(entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		// The stack is ignored, so every copy shows the same purple literal name.
		return Component.m_237113_("Broken Heart Axe").m_130940_(ChatFormatting.DARK_PURPLE);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure runs on every call, whatever the hand, the side or the superclass outcome;
		// nothing in this method checks timing, and only the player is passed on.
		BrokenHeartAxeRightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// This returns a constant true for any stack; @OnlyIn(Dist.CLIENT) keeps the method out of
		// the dedicated-server build.
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass entries are added first, so the three ability lines always come after
		// them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§5Passive: Applies 'Don't Cheat Death' on hit."));
		list.add(Component.m_237113_("§5Ability (Right Click): Marks mobs in 30 blocks with 'Ultra Death-Mark' & Glowing for 1 min."));
		list.add(Component.m_237113_("§5Cooldown: 2 minutes"));
	}
}
