// Stand-in for Minecraft's EnchantmentHelper: a stack's enchantments, kept in its tag under
// "Enchantments" as registry id -> level.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		CompoundTag tag = stack.m_41783_();
		return id == null || tag == null || stack.m_41619_() ? 0 : tag.m_128469_("Enchantments").m_128451_(id.toString());
	}

	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		CompoundTag list = new CompoundTag();
		enchantments.forEach((enchantment, level) -> {
			ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
			if (id != null && level > 0)
				list.m_128405_(id.toString(), level);
		});
		// Writes even an empty compound; Minecraft stores a list of id/lvl entries and drops an
		// empty one.
		stack.m_41784_().m_128365_("Enchantments", list);
	}
}
