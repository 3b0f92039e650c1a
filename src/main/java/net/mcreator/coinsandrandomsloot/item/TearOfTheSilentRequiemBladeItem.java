/*
 * Declares a curio item built with m_41487_(1), m_41486_() and Rarity.EPIC, whose only behavior
 * here is a long fixed tooltip. The tooltip lists abilities, drawbacks and health-based cooldowns,
 * but nothing in the class reads the stack, world or flag to change that text.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TearOfTheSilentRequiemBladeItem extends Item implements ICurioItem {
	public TearOfTheSilentRequiemBladeItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	// ===== Tooltip descriptif RPG =====
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> tooltip, TooltipFlag flag) {
		// Calls super first so the base lines come before the custom ones. The custom lines embed
		// § formatting codes in the literal strings instead of using ChatFormatting styles, so
		// colors can change partway through a line.
		super.m_7373_(itemstack, world, tooltip, flag);
		tooltip.add(Component.m_237113_("§5✦ §dTear of the Silent Requiem Blade"));
		tooltip.add(Component.m_237113_("§7» §dClass: §5Assassin Artifact"));
		tooltip.add(Component.m_237113_("§7» §dActivation: §ePress [1] while equipped"));
		tooltip.add(Component.m_237113_("§7» §5Active Ability: §dSilent Requiem"));
		tooltip.add(Component.m_237113_("§8- Enter §dTrue Invisibility§8 for §e30s§8."));
		tooltip.add(Component.m_237113_("§8- Gain §a+Attack Speed§8 and §c+Damage§8 bonuses."));
		tooltip.add(Component.m_237113_("§8- Nearby enemies within §a10 blocks§8 are §eBlinded§8 (10s) and §6Stunned§8 (5s)."));
		tooltip.add(Component.m_237113_("§8- Each strike has §a10%§8 chance to §6Stun§8 the target."));

		tooltip.add(Component.m_237113_("§7» §5Ultimate Effect: §dShadow Requiem"));
		tooltip.add(Component.m_237113_("§8- If you strike §c18 times§8 before the effect ends,"));
		tooltip.add(Component.m_237113_("§8  your final target suffers §5Shadow Requiem§8 — a §c12s§8 bleeding curse."));
		tooltip.add(Component.m_237113_("§8- When the effect fades, unleash a §63s§8 §eStun Wave§8 (10-block radius)."));

		tooltip.add(Component.m_237113_("§7» §4Drawbacks:"));
		tooltip.add(Component.m_237113_("§8- Suffer §cArmor Break (-20%)§8 and §4Broken Stance (-40%)§8 during activation."));

		tooltip.add(Component.m_237113_("§7» §8Cooldowns:"));
		// These three cooldown bands are tooltip text only; this class keeps no timers and reads
		// no health.
		tooltip.add(Component.m_237113_("§8• §780 HP+ → §a2m"));
		tooltip.add(Component.m_237113_("§8• §750 HP+ → §e4m"));
		tooltip.add(Component.m_237113_("§8• §7Below 50 HP → §c8m"));
	}
}
