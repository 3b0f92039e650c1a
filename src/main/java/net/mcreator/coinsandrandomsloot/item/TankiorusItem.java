/*
 * Defines an armor family whose material values come from an anonymous material built in the
 * constructor, plus a chestplate that runs two timed abilities on each server-side armor tick. The
 * chestplate keeps per-player timestamps in two static maps keyed by UUID, which all chestplate
 * instances share. The first ability reapplies the f_19617_ effect whenever it is missing and its
 * cooldown has passed, and records a timestamp when the player's m_6103_ amount falls to zero. The
 * second applies a 300-tick effect when health is below 30% of maximum, at most once per 600
 * ticks.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public abstract class TankiorusItem extends ArmorItem {
	public TankiorusItem(ArmorItem.Type type, Item.Properties properties) {
		// Each constructor call creates a new anonymous material whose overrides return constants.
		// The two slot-dependent methods index four-entry tables by type.m_266308_().m_20749_(),
		// so that index must stay within 0–3 or the array access throws.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Index 2 gives 16 * 300 = 4800 and index 0 gives 13 * 300 = 3900.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 300;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Uses the same indexing as the table above but with no multiplier, so index 2
				// yields 70 while the other indices yield 2 or 5.
				return new int[]{2, 5, 70, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 35;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_11679_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "Tankiorus";
			}

			@Override
			public float m_6651_() {
				return 9f;
			}

			@Override
			public float m_6649_() {
				return 1.5f;
			}
		}, type, properties);
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		return Component.m_237113_("Tankiorus").m_130940_(ChatFormatting.GOLD);
	}

	public static class Chestplate extends TankiorusItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			// Calls super first so the base tooltip lines appear before the two fixed red lines.
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("Passive: Absorption of 40 PV, if destroyed restaure after 1 minute").m_130940_(ChatFormatting.RED));
			list.add(Component.m_237113_("Special ability: invulnerability 15s if HP < 20% (30s cooldown)").m_130940_(ChatFormatting.RED));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "coins_and_randoms_loot:textures/models/armor/tankioruschestplatetexture_layer_1.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return false;
		}

		// Maps des cooldowns
		private static final HashMap<UUID, Long> absorptionCooldowns = new HashMap<>();
		/**
		 * Both maps are static, so each player UUID has one entry shared by every chestplate
		 * instance, and nothing in this class removes entries.
		 */
		private static final HashMap<UUID, Long> invincibilityCooldowns = new HashMap<>();

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player player) {
			// Returns early when f_46443_ is true, so the maps and effects are only changed on the
			// other side.
			if (world.f_46443_) return; // Ignore client side

			UUID playerId = player.m_20148_();
			// Passes for any Chestplate in the chest slot, not only this exact stack.
			boolean wearingChestplate = player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof Chestplate;

			// === Fonction 1 : Ajout d'Absorption pour le jouer ===//
			if (!wearingChestplate) {
				// Retirer immédiatement l'effet si le plastron n'est plus porté
				player.m_21195_(MobEffects.f_19617_);
				// Pas de cooldown n'est déclenché si ce n'est pas la destruction du plastron
				return;
			}

			// The level's tick counter; the 1200 and 600 thresholds below are measured against it.
			long currentTime = world.m_46467_();

			if (!player.m_21023_(MobEffects.f_19617_)) {
				// Vérifier si le joueur est en cooldown
				long lastLossTime = absorptionCooldowns.getOrDefault(playerId, 0L);
				// A player with no entry defaults to 0, so the first application waits only until
				// the counter reaches 1200. For example, a loss recorded at tick 5000 allows
				// reapplying from tick 6200.
				if (currentTime - lastLossTime >= 1200) { // 1 minute = 1200 ticks
					// Uses duration 280000 and amplifier 9, and is applied only while the effect
					// is absent.
					player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 280000, 9, false, false));
				}
			} else {
				// Vérifier l'absorption actuelle
				int currentAbsorption = player.m_6103_() > 0 ? (int) player.m_6103_() : 0;

				// Si l'absorption atteint 0, retirer l'effet et déclencher le cooldown
				if (currentAbsorption <= 0) {
					// The float is truncated to int, so a remaining amount such as 0.5 counts as 0
					// and also removes the effect and stamps the cooldown.
					player.m_21195_(MobEffects.f_19617_);
					absorptionCooldowns.put(playerId, currentTime);
				}
			}

			// === Fonction 2 : Invincibilité si HP < 30% ===//
			double healthRatio = player.m_21223_() / player.m_21233_();
			// Example: 5 of 20 health gives 0.25, which is below 0.3, so the effect fires if at
			// least 600 ticks have passed since the last use.
			if (healthRatio < 0.3) {
				long lastUsed = invincibilityCooldowns.getOrDefault(playerId, 0L);
				if (currentTime - lastUsed >= 600) { // 30 secondes = 600 ticks
					// The timestamp is stored on the same tick, so if health stays low the next
					// trigger comes at currentTime + 600.
					player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 5, false, false));
					invincibilityCooldowns.put(playerId, currentTime);
					player.m_213846_(Component.m_237113_("Special Ability : Invincibility for 15 seconds").m_130940_(ChatFormatting.GOLD));
				}
			}
		}
	}
}
