/*
 * Creates the deferred enchantment register for the coins_and_randoms_loot namespace and adds one
 * entry, tanky, built by TankyEnchantment.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.enchantment.TankyEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoinsAndRandomsLootModEnchantments {
	/**
	 * Entries reach the game registry only after this register is attached to the mod event bus,
	 * and each supplier runs then, not at class load.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "coins_and_randoms_loot");
	public static final RegistryObject<Enchantment> TANKY = REGISTRY.register("tanky", () -> new TankyEnchantment());
}
