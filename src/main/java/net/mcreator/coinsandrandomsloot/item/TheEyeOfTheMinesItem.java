/*
 * Defines a pickaxe with an anonymous tier, a fixed red name and a default stack that carries one
 * enchantment at level 3. Right-clicking a block passes the clicked position, the player and the
 * stack to TheEyeOfTheMinesRightclickedOnBlockProcedure and returns SUCCESS whatever that call
 * does. While the pickaxe is selected by a player, each inventory tick gives the f_19619_ effect
 * to every Mob in a box around the player that lacks it.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.coinsandrandomsloot.procedures.TheEyeOfTheMinesRightclickedOnBlockProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class TheEyeOfTheMinesItem extends PickaxeItem {
	public TheEyeOfTheMinesItem() {
		// The anonymous tier returns only constants; the 1 and -2.8f that follow it are separate
		// arguments to the PickaxeItem constructor.
		super(new Tier() {
			public int m_6609_() {
				return 3999;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 28f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 60;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 1, -2.8f, new Item.Properties().m_41486_());
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		return Component.m_237113_("The Eye of the Mines").m_130940_(ChatFormatting.RED);
	}

	@Override
	public ItemStack m_7968_() {
		// Builds a new stack on each call and passes it to EnchantmentHelper.m_44865_ with a
		// one-entry map, so every default stack starts with f_44987_ at level 3.
		ItemStack stack = new ItemStack(this);
		Map<Enchantment, Integer> enchants = new HashMap<>();
		enchants.put(Enchantments.f_44987_, 3); // Fortune 3
		EnchantmentHelper.m_44865_(enchants, stack);
		return stack;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Over Digger: Right-click for ability").m_130940_(ChatFormatting.RED));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// SUCCESS is returned even if the procedure changes nothing, and on either side, since
		// this method makes no side check.
		InteractionResult retval = InteractionResult.SUCCESS;
		Level world = context.m_43725_();
		// The clicked block's integer coordinates are widened to double to match the procedure's
		// parameters.
		double x = context.m_8083_().m_123341_();
		double y = context.m_8083_().m_123342_();
		double z = context.m_8083_().m_123343_();
		Player player = context.m_43723_();
		ItemStack itemstack = context.m_43722_();
		TheEyeOfTheMinesRightclickedOnBlockProcedure.execute(world, x, y, z, player, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The work is skipped unless world.m_5776_() is false, selected is true and the entity is
		// a Player.
		if (!world.m_5776_() && selected && entity instanceof Player player) {
			// The box extends ±20 on x and z and ±10 on y from the player. A player at (100, 64,
			// 100) covers x 80–120, y 54–74 and z 80–120.
			AABB box = new AABB(player.m_20185_() - 20, player.m_20186_() - 10, player.m_20189_() - 20, player.m_20185_() + 20, player.m_20186_() + 10, player.m_20189_() + 20);
			var nearby = world.m_45976_(Mob.class, box);
			for (Mob mob : nearby) {
				// Only mobs without the effect receive it, so an active 60-tick effect is not
				// restarted each tick. Once it expires, the next tick reapplies it while the mob
				// is still in range.
				if (!mob.m_21023_(MobEffects.f_19619_)) // GLOWING
				{
					mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0));
				}
			}
		}
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
