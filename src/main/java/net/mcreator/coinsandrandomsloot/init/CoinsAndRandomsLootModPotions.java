/*
 * Registers two potions, each applying one mod effect for 3600 ticks at amplifier 0 with particles
 * shown.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoinsAndRandomsLootModPotions {
	/**
	 * Entries exist only after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "coins_and_randoms_loot");
	/**
	 * The lambda delays the effect lookup until registration; 3600 ticks is three minutes.
	 */
	public static final RegistryObject<Potion> TEST = REGISTRY.register("test", () -> new Potion(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH.get(), 3600, 0, false, true)));
	/**
	 * Same duration and flags as TEST.
	 */
	public static final RegistryObject<Potion> TEST_ULTRA_DEATH_MARK = REGISTRY.register("test_ultra_death_mark",
			() -> new Potion(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ULTRA_DEATH_MARK.get(), 3600, 0, false, true)));
}
