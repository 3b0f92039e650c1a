/*
 * Declares a rarity-marked curio item whose code here only builds its tooltip: the inherited lines
 * first, then a fixed block describing an astral sniper ability, its cooldown and a kill-based
 * ranged bonus. Nothing in this class performs those effects.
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

public class AstralGauntletItem extends Item implements ICurioItem {

	public AstralGauntletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first places any inherited lines above the custom block.
		super.m_7373_(itemstack, world, list, flag);

		// Empty components act as blank spacer lines between the sections, and the § codes set
		// colour and bold.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§e➤ §6Ability: §bAstral Sniper Shot"));
		list.add(Component.m_237113_("§7Press §d<1>§7 while holding a bow to activate the artifact."));
		list.add(Component.m_237113_("§7You enter an intense astral focus for §e2.5s§7."));
		list.add(Component.m_237113_("§7During this state, your movement is heavily restricted."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§aOnce charged:"));
		list.add(Component.m_237113_("§7Your next projectile deals: §b§l+7x Damage"));
		list.add(Component.m_237113_("§7and releases a §dCelestial Beam §7aligned perfectly with your aim."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§cAfter the shot:"));
		list.add(Component.m_237113_("§7The Astral Gauntlet enters cooldown (§f5 minutes§7)."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§5Passive Progression:"));
		list.add(Component.m_237113_("§7If the Astral Shot §ckill§7s its target, gain:"));
		list.add(Component.m_237113_("§a+2% Permanent Ranged Damage §7(Up to §c+60%§7 total)"));
		list.add(Component.m_237113_(""));
	}

}
