/*
 * Defines a sword with a custom tier whose hit handler, on the server only, deals its own fixed
 * damage scaled by a per-attacker bonus, passes half of that damage to the life-steal procedure,
 * and raises the bonus when the target dies. The bonus and the right-click cooldown are both kept
 * in the wielder's persistent data, so they belong to the entity and not to the item stack. A
 * right-click on the server grants a timed set of buffs plus a short weakness, but only once
 * enough world game time has passed since the last stored use.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.AnnihilationTheLostSwordLifeStealProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class AnnihilationTheLostSwordItem extends SwordItem {

	/**
	 * Minimum gap in world game ticks between two successful right-click activations; 600 ticks is
	 * 30 seconds at 20 ticks per second.
	 */
	private static final int COOLDOWN_TIME = 600;
	/**
	 * Length of each of the five buffs granted on activation; 1200 ticks matches the 60 seconds
	 * stated in the tooltip.
	 */
	private static final int EFFECT_DURATION = 1200;

	public AnnihilationTheLostSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 5000;
			}

			public float m_6624_() {
				return 6.0f;
			}

			public float m_6631_() {
				return 500f;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 100;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.5f, new Item.Properties().m_41486_());
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		return Component.m_237113_("Annihilation The Lost Sword").m_130940_(ChatFormatting.LIGHT_PURPLE);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		if (attacker != null && target != null) {
			Level world = target.m_9236_();
			if (!world.f_46443_) {
				//Reset hurt time to allow damage
				target.f_19802_ = 0;
				target.m_20331_(false);

				//Apply damage with bonus
				float damageBonus = attacker.getPersistentData().m_128457_("AnnihilationDamageBonus");
				// The extra hit uses this constant, not the tier numbers. With a stored bonus of
				// 0.2 it deals 500 × 1.2 = 600, and at the 1.0 cap it deals 1000.
				float baseDamage = 500f;
				float totalDamage = baseDamage * (1f + damageBonus);
				target.m_6469_(target.m_9236_().m_269111_().m_269264_(), totalDamage);

				//Apply life steal
				float lifeSteal = totalDamage * 0.5f;
				// Half of the computed damage is passed on regardless of what the damage call
				// returned, so a 600-damage hit always hands 300 to the procedure.
				AnnihilationTheLostSwordLifeStealProcedure.execute(attacker, lifeSteal);

				//Increase bonus on kill
				if (target.m_21223_() <= 0) {
					float newBonus = damageBonus + 0.05f;
					if (newBonus > 1.0f) {
						newBonus = 1.0f;
					}
					attacker.getPersistentData().m_128350_("AnnihilationDamageBonus", newBonus);
				}
			}
		}
		// Returns true on every path, including the client side and the case where either entity
		// is null.
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!world.f_46443_) {
			//Check cooldown against the world game time
			long lastCooldown = player.getPersistentData().m_128454_("AnnihilationCooldown");
			long currentTime = world.m_46467_();
			// Example: with a stored tick of 1000, a use at tick 1500 is refused (500 < 600) and a
			// use at tick 1600 or later succeeds. The stored tick is rewritten only on success, so
			// refused clicks don't extend the wait.
			if (currentTime - lastCooldown >= COOLDOWN_TIME) {
				//Apply effects
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, EFFECT_DURATION, 9)); //Strength 10
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, EFFECT_DURATION, 4)); //Speed 5
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, EFFECT_DURATION, 4)); //Regeneration 5
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, EFFECT_DURATION, 3)); //Resistance 4
				player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, EFFECT_DURATION, 4)); //Absorption 5
				player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1)); //Weakness II

				//Message
				player.m_5661_(Component.m_237113_("⚔ Annihilation Unleashed ⚔").m_130940_(ChatFormatting.DARK_RED), true);

				//Set cooldown
				player.getPersistentData().m_128356_("AnnihilationCooldown", currentTime);
			} else {
				player.m_5661_(Component.m_237113_("Cooldown not ready!").m_130940_(ChatFormatting.RED), true);
			}
		}
		return InteractionResultHolder.m_19092_(stack, world.m_5776_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Inherited lines come first, then the three fixed lines, coloured by their § codes.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§cLife Steal : 50% of the damage inflicted"));
		list.add(Component.m_237113_("§6Click Right to unleash ultimate buffs (60s)"));
		list.add(Component.m_237113_("§6DamageBonus increases by 5% per kill, max 100%"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
