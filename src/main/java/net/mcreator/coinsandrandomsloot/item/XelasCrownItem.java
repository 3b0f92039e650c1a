/*
 * Defines an armor family with its own anonymous material, plus a helmet subclass that supplies a
 * yellow literal name, a fixed tooltip, a texture path and returns true from makesPiglinsNeutral.
 * On each inventory tick, if the player's m_6168_ iterable contains this stack, the helmet runs
 * XelasCrownHelmetTickEventProcedure with the world, player and stack, and then
 * TemporaryLifeTickHandlerProcedure with the player. Neither step checks which side it runs on.
 */
package net.mcreator.coinsandrandomsloot.item;

import com.google.common.collect.Iterables;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.TemporaryLifeTickHandlerProcedure;
import net.mcreator.coinsandrandomsloot.procedures.XelasCrownHelmetTickEventProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class XelasCrownItem extends ArmorItem {
	public XelasCrownItem(ArmorItem.Type type, Item.Properties properties) {
		// Uses the same anonymous-material pattern as the tables below, indexed by
		// type.m_266308_().m_20749_(), which is valid only for 0–3.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// With a multiplier of 1000, index 3 gives 11 * 1000 = 11000 and index 0 gives
				// 13000.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 1000;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Index 3 yields 50, while indices 0–2 yield 2, 5 and 6.
				return new int[]{2, 5, 6, 50}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 40;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "xelas_crown";
			}

			@Override
			public float m_6651_() {
				return 5.0f;
			}

			@Override
			public float m_6649_() {
				return 0.9f;
			}
		}, type, properties);
	}

	public static class Helmet extends XelasCrownItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public Component m_7626_(ItemStack stack) {
			// Returns the same yellow literal for every stack, ignoring its data.
			return Component.m_237113_("Xela's Crown").m_130940_(ChatFormatting.YELLOW);
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			// Calls super first so the base lines come before the seven fixed yellow lines, which
			// are identical for every stack.
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("✦ Crown's Hunger:").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("  Gain +0.5❤ every 10 kills, up to 150 HP.").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("✦ Xela's Mercy:").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("  Upon death, you revive temporarily. Kill 10").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("  creatures before time runs out or perish forever.").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("⚠ Cursed Crown:").m_130940_(ChatFormatting.YELLOW));
			list.add(Component.m_237113_("  While worn, any armor piece you hold will be destroyed.").m_130940_(ChatFormatting.YELLOW));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "coins_and_randoms_loot:textures/models/armor/xelacrowntexture_layer_1.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// Calls super before any check, so base tick behavior runs for every holder whether or
			// not the helmet is found below.
			super.m_6883_(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player) {
				// Both procedures run only when Iterables.contains finds this stack in the
				// iterable from m_6168_; any other placement skips them.
				if (Iterables.contains(player.m_6168_(), itemstack)) {
					// The crown procedure runs first and the temporary-life handler second, on
					// each tick that passes the check above.
					XelasCrownHelmetTickEventProcedure.execute(world, player, itemstack);
					TemporaryLifeTickHandlerProcedure.execute(player);
				}
			}
		}
	}
}
