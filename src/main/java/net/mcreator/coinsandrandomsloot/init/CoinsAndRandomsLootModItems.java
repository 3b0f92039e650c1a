/*
 * Creates the deferred item register for the coins_and_randoms_loot namespace and declares one
 * RegistryObject for each of the 35 items. Each supplier constructs a new item only when Forge
 * runs registration, so no item object exists when the class loads. Other code must wait until
 * registration is done before it calls get() on these fields. The key string passed to register,
 * not the field or class name, is the id the game stores in saves and accepts in commands.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.item.AnnihilationTheLostSwordItem;
import net.mcreator.coinsandrandomsloot.item.AssassinRageBoostItem;
import net.mcreator.coinsandrandomsloot.item.AssassinRingItem;
import net.mcreator.coinsandrandomsloot.item.AstralGauntletItem;
import net.mcreator.coinsandrandomsloot.item.BeltoftheSilentBladeItem;
import net.mcreator.coinsandrandomsloot.item.BerserkerHeartAmuletItem;
import net.mcreator.coinsandrandomsloot.item.BrokenHeartAxeItem;
import net.mcreator.coinsandrandomsloot.item.CadrixcaTheSummoningStaffItem;
import net.mcreator.coinsandrandomsloot.item.CharmOfTheLostClanItem;
import net.mcreator.coinsandrandomsloot.item.DiamondLootCoinItem;
import net.mcreator.coinsandrandomsloot.item.EmeraldLootCoinItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfAssassinItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfBallisticInstinctItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfBerserkerItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfHawkeyeSpiritItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfIronWillItem;
import net.mcreator.coinsandrandomsloot.item.EssenceOfSpiritualOniItem;
import net.mcreator.coinsandrandomsloot.item.GoldLootCoinItem;
import net.mcreator.coinsandrandomsloot.item.GraceOfKnightEssenceItem;
import net.mcreator.coinsandrandomsloot.item.HeartOfTheIronTitanItem;
import net.mcreator.coinsandrandomsloot.item.IronLootCoinItem;
import net.mcreator.coinsandrandomsloot.item.JarnblodRingItem;
import net.mcreator.coinsandrandomsloot.item.MaskOfTheOldDemonsItem;
import net.mcreator.coinsandrandomsloot.item.NetheriumLootCoinItem;
import net.mcreator.coinsandrandomsloot.item.NightVeilNecklaceItem;
import net.mcreator.coinsandrandomsloot.item.OdinCrownColarItem;
import net.mcreator.coinsandrandomsloot.item.OpheliaStoneItem;
import net.mcreator.coinsandrandomsloot.item.ShowClassBonusesItem;
import net.mcreator.coinsandrandomsloot.item.StoneOfFortuneItem;
import net.mcreator.coinsandrandomsloot.item.TacticalStanceItem;
import net.mcreator.coinsandrandomsloot.item.TankiorusItem;
import net.mcreator.coinsandrandomsloot.item.TearOfTheSilentRequiemBladeItem;
import net.mcreator.coinsandrandomsloot.item.TheEyeOfTheMinesItem;
import net.mcreator.coinsandrandomsloot.item.WalletTestItem;
import net.mcreator.coinsandrandomsloot.item.XelasCrownItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoinsAndRandomsLootModItems {
	/**
	 * Registering the same key twice in this register throws, so every string below has to be
	 * unique.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "coins_and_randoms_loot");
	/**
	 * Field initializers run top to bottom when the class loads, so each entry is queued on
	 * REGISTRY in the order written. No supplier runs until registration.
	 */
	public static final RegistryObject<Item> GOLD_LOOT_COIN = REGISTRY.register("gold_loot_coin", () -> new GoldLootCoinItem());
	public static final RegistryObject<Item> IRON_LOOT_COIN = REGISTRY.register("iron_loot_coin", () -> new IronLootCoinItem());
	public static final RegistryObject<Item> EMERALD_LOOT_COIN = REGISTRY.register("emerald_loot_coin", () -> new EmeraldLootCoinItem());
	public static final RegistryObject<Item> DIAMOND_LOOT_COIN = REGISTRY.register("diamond_loot_coin", () -> new DiamondLootCoinItem());
	public static final RegistryObject<Item> NETHERIUM_LOOT_COIN = REGISTRY.register("netherium_loot_coin", () -> new NetheriumLootCoinItem());
	public static final RegistryObject<Item> ANNIHILATION_THE_LOST_SWORD = REGISTRY.register("annihilation_the_lost_sword", () -> new AnnihilationTheLostSwordItem());
	/**
	 * The key walletherium and the class WalletTestItem have different names. Renaming the class
	 * is harmless, but changing the key stops items saved under the old id from resolving.
	 */
	public static final RegistryObject<Item> WALLETHERIUM = REGISTRY.register("walletherium", () -> new WalletTestItem());
	public static final RegistryObject<Item> THE_EYE_OF_THE_MINES = REGISTRY.register("the_eye_of_the_mines", () -> new TheEyeOfTheMinesItem());
	/**
	 * Only the nested Chestplate class of TankiorusItem is registered as an item here.
	 */
	public static final RegistryObject<Item> TANKIORUS_CHESTPLATE = REGISTRY.register("tankiorus_chestplate", () -> new TankiorusItem.Chestplate());
	public static final RegistryObject<Item> BROKEN_HEART_AXE = REGISTRY.register("broken_heart_axe", () -> new BrokenHeartAxeItem());
	public static final RegistryObject<Item> STONE_OF_FORTUNE = REGISTRY.register("stone_of_fortune", () -> new StoneOfFortuneItem());
	/**
	 * Likewise, only the nested Helmet class of XelasCrownItem becomes an item here.
	 */
	public static final RegistryObject<Item> XELAS_CROWN_HELMET = REGISTRY.register("xelas_crown_helmet", () -> new XelasCrownItem.Helmet());
	/**
	 * This item and the cadrixca entity type share a word in their names but live in separate
	 * registries, so the two keys cannot clash.
	 */
	public static final RegistryObject<Item> CADRIXCA_THE_SUMMONING_STAFF = REGISTRY.register("cadrixca_the_summoning_staff", () -> new CadrixcaTheSummoningStaffItem());
	/**
	 * The key ends in _stone while the class is AssassinRageBoostItem; keys and class names in
	 * this list do not always match.
	 */
	public static final RegistryObject<Item> ASSASSIN_RAGE_BOOST_STONE = REGISTRY.register("assassin_rage_boost_stone", () -> new AssassinRageBoostItem());
	public static final RegistryObject<Item> ASSASSIN_RING = REGISTRY.register("assassin_ring", () -> new AssassinRingItem());
	public static final RegistryObject<Item> NIGHT_VEIL_NECKLACE = REGISTRY.register("night_veil_necklace", () -> new NightVeilNecklaceItem());
	/**
	 * The keys beltofthe_silent_blade and, further down, odin_crown_colar must keep their exact
	 * spelling, or items saved in existing worlds lose their id.
	 */
	public static final RegistryObject<Item> BELTOFTHE_SILENT_BLADE = REGISTRY.register("beltofthe_silent_blade", () -> new BeltoftheSilentBladeItem());
	public static final RegistryObject<Item> JARNBLOD_RING = REGISTRY.register("jarnblod_ring", () -> new JarnblodRingItem());
	public static final RegistryObject<Item> ODIN_CROWN_COLAR = REGISTRY.register("odin_crown_colar", () -> new OdinCrownColarItem());
	public static final RegistryObject<Item> BERSERKER_HEART_AMULET = REGISTRY.register("berserker_heart_amulet", () -> new BerserkerHeartAmuletItem());
	public static final RegistryObject<Item> CHARM_OF_THE_LOST_CLAN = REGISTRY.register("charm_of_the_lost_clan", () -> new CharmOfTheLostClanItem());
	public static final RegistryObject<Item> HEART_OF_THE_IRON_TITAN = REGISTRY.register("heart_of_the_iron_titan", () -> new HeartOfTheIronTitanItem());
	public static final RegistryObject<Item> MASK_OF_THE_OLD_DEMONS = REGISTRY.register("mask_of_the_old_demons", () -> new MaskOfTheOldDemonsItem());
	public static final RegistryObject<Item> TEAR_OF_THE_SILENT_REQUIEM_BLADE = REGISTRY.register("tear_of_the_silent_requiem_blade", () -> new TearOfTheSilentRequiemBladeItem());
	public static final RegistryObject<Item> TACTICAL_STANCE = REGISTRY.register("tactical_stance", () -> new TacticalStanceItem());
	public static final RegistryObject<Item> ASTRAL_GAUNTLET = REGISTRY.register("astral_gauntlet", () -> new AstralGauntletItem());
	/**
	 * The essence_of_ entries that follow are registered the same way as every item above, each
	 * with its own class.
	 */
	public static final RegistryObject<Item> ESSENCE_OF_IRON_WILL = REGISTRY.register("essence_of_iron_will", () -> new EssenceOfIronWillItem());
	public static final RegistryObject<Item> ESSENCE_OF_BERSERKER = REGISTRY.register("essence_of_berserker", () -> new EssenceOfBerserkerItem());
	public static final RegistryObject<Item> ESSENCE_OF_ASSASSIN = REGISTRY.register("essence_of_assassin", () -> new EssenceOfAssassinItem());
	public static final RegistryObject<Item> ESSENCE_OF_SPIRITUAL_ONI = REGISTRY.register("essence_of_spiritual_oni", () -> new EssenceOfSpiritualOniItem());
	public static final RegistryObject<Item> ESSENCE_OF_HAWKEYE_SPIRIT = REGISTRY.register("essence_of_hawkeye_spirit", () -> new EssenceOfHawkeyeSpiritItem());
	public static final RegistryObject<Item> ESSENCE_OF_BALLISTIC_INSTINCT = REGISTRY.register("essence_of_ballistic_instinct", () -> new EssenceOfBallisticInstinctItem());
	/**
	 * show_class_bonuses is a plain registration; whatever it does lives in ShowClassBonusesItem.
	 */
	public static final RegistryObject<Item> SHOW_CLASS_BONUSES = REGISTRY.register("show_class_bonuses", () -> new ShowClassBonusesItem());
	public static final RegistryObject<Item> OPHELIA_STONE = REGISTRY.register("ophelia_stone", () -> new OpheliaStoneItem());
	/**
	 * This key puts essence at the end, unlike the essence_of_ keys above, so any lookup by key
	 * prefix would not find it.
	 */
	public static final RegistryObject<Item> GRACE_OF_KNIGHT_ESSENCE = REGISTRY.register("grace_of_knight_essence", () -> new GraceOfKnightEssenceItem());
}
