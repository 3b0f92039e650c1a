// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	ARMOR, DIGGER;

	public boolean m_7454_(Item item) {
		return this == ARMOR ? item instanceof ArmorItem : item instanceof DiggerItem;
	}
}
