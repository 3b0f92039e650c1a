/*
 * Defines one creative tab through a DeferredRegister keyed by Registries.f_279569_ in the
 * "coins_and_randoms_loot" namespace. The builder chain receives a component made by
 * Component.m_237115_ from the key "item_group.coins_and_randoms_loot.random_loot_coins", a
 * supplier of a Netherium loot coin stack, and a callback that passes mod items to
 * tabData.m_246326_ in a fixed order; m_257652_ then finishes the chain. Every item is fetched
 * with a RegistryObject get() inside a lambda, so these lookups happen only when the lambdas run,
 * and they fail if the item register has not been populated by then.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CoinsAndRandomsLootModTabs {
	/**
	 * This register uses the same namespace string as the effect register, so the tab's id is
	 * "coins_and_randoms_loot:random_loot_coins".
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "coins_and_randoms_loot");
	/**
	 * The whole builder chain sits inside the supplier, so the tab is built once, when the
	 * register processes this entry, not when the class loads.
	 */
	public static final RegistryObject<CreativeModeTab> RANDOM_LOOT_COINS = REGISTRY.register("random_loot_coins",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.coins_and_randoms_loot.random_loot_coins"))
					.m_257737_(() -> new ItemStack(CoinsAndRandomsLootModItems.NETHERIUM_LOOT_COIN.get()))
					.m_257501_((parameters, tabData) -> {
						// Items reach tabData in exactly the order of these calls. Moving a line
						// moves that item, and removing a line leaves that registered item out of
						// this tab.
						tabData.m_246326_(CoinsAndRandomsLootModItems.GOLD_LOOT_COIN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.IRON_LOOT_COIN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.EMERALD_LOOT_COIN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.DIAMOND_LOOT_COIN.get());
						// The Netherium coin is used both here and in the earlier stack supplier.
						// Each get() returns the same registered item, so renaming or removing it
						// means updating both places.
						tabData.m_246326_(CoinsAndRandomsLootModItems.NETHERIUM_LOOT_COIN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ANNIHILATION_THE_LOST_SWORD.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.WALLETHERIUM.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.THE_EYE_OF_THE_MINES.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.BROKEN_HEART_AXE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.STONE_OF_FORTUNE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.XELAS_CROWN_HELMET.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.CADRIXCA_THE_SUMMONING_STAFF.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ASSASSIN_RAGE_BOOST_STONE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ASSASSIN_RING.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.NIGHT_VEIL_NECKLACE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.JARNBLOD_RING.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ODIN_CROWN_COLAR.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.BERSERKER_HEART_AMULET.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.HEART_OF_THE_IRON_TITAN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.MASK_OF_THE_OLD_DEMONS.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.TEAR_OF_THE_SILENT_REQUIEM_BLADE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.TACTICAL_STANCE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_IRON_WILL.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_BERSERKER.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_ASSASSIN.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_SPIRITUAL_ONI.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_HAWKEYE_SPIRIT.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.ESSENCE_OF_BALLISTIC_INSTINCT.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.SHOW_CLASS_BONUSES.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.OPHELIA_STONE.get());
						tabData.m_246326_(CoinsAndRandomsLootModItems.GRACE_OF_KNIGHT_ESSENCE.get());
					}).m_257652_());
}
