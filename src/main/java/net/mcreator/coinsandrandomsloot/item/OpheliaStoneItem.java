/*
 * Plain item, not a curio, whose only behaviour is a French tooltip. It shows an activation hint
 * plus lines on cleansing, healing, progressive speed and a special attack. The class holds no
 * state and handles no key press or event itself.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class OpheliaStoneItem extends Item {

	public OpheliaStoneItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Base tooltip lines come before the custom ones.
		super.m_7373_(itemstack, world, list, flag);

		// Ligne d'activation
		list.add(Component.m_237113_("⚡ Appuyez sur [1] pour activer").m_130940_(ChatFormatting.LIGHT_PURPLE));

		// SOINS
		list.add(Component.m_237113_("► Retire tous les effets négatifs (10 blocs)").m_130940_(ChatFormatting.GRAY));
		list.add(Component.m_237113_("► Soin +30% PV | Alliés proches +20% PV (3 blocs)")
				.m_130940_(ChatFormatting.GREEN));

		// SPEED
		list.add(Component.m_237113_("► Speed I → VI progressif (2s par niveau)").m_130940_(ChatFormatting.AQUA));

		// ATTAQUE SPÉCIALE
		list.add(Component.m_237113_("► Attaque spéciale : 10%→60% PV max de l'ennemi").m_130940_(ChatFormatting.RED));
		// The leading two spaces make this line read as the continuation of the special-attack
		// line above.
		list.add(Component.m_237113_("  selon le niveau de Speed actif").m_130940_(ChatFormatting.DARK_RED));
	}
}
