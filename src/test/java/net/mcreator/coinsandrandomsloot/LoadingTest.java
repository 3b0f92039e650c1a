/*
 * Checks what loading the mod leaves behind. The Forge registries hold the expected number of
 * entries under the mod's namespace, and both potions carry their effects. Spawned entity types
 * have ordered health, and event subscribers carry their annotation. The Curios slots and the
 * client key mapping, model layer, renderers and menu screen are present, and the creative tab
 * lists every item in registration order.
 */
package net.mcreator.coinsandrandomsloot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.coinsandrandomsloot.client.gui.WalletGUIScreen;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModKeyMappings;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModPotions;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModTabs;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMenus;
import net.mcreator.coinsandrandomsloot.world.inventory.WalletGUIMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Client;
import standin.Host;
import top.theillusivec4.curios.api.CuriosApi;

class LoadingTest {
	/**
	 * The namespace that keysIn and every ResourceLocation here are matched against.
	 */
	private static final String MOD = "coins_and_randoms_loot";

	@BeforeAll
	static void load() {
		Host.load();
	}

	@Test
	void theModLoadsAndRegistersEverything() {
		assertInstanceOf(CoinsAndRandomsLootMod.class, Host.mod());
		// Counts only entries under the mod's namespace, so other mods' or vanilla entries never
		// change the numbers.
		assertEquals(35, ForgeRegistries.ITEMS.keysIn(MOD).size());
		assertEquals(21, ForgeRegistries.MOB_EFFECTS.keysIn(MOD).size());
		assertEquals(List.of(new ResourceLocation(MOD, "tanky")), ForgeRegistries.ENCHANTMENTS.keysIn(MOD));
		assertEquals(4, ForgeRegistries.ENTITY_TYPES.keysIn(MOD).size());
		assertEquals(List.of(new ResourceLocation(MOD, "wallet_gui")), ForgeRegistries.MENU_TYPES.keysIn(MOD));
		assertEquals(List.of(new ResourceLocation(MOD, "random_loot_coins")), Host.creativeModeTabs().keysIn(MOD));

		// Each potion's first effect is compared, and both last 3600 ticks.
		MobEffectInstance test = CoinsAndRandomsLootModPotions.TEST.get().m_43488_().get(0);
		assertEquals(CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH.get(), test.m_19544_());
		assertEquals(3600, test.m_19557_());
		MobEffectInstance mark = CoinsAndRandomsLootModPotions.TEST_ULTRA_DEATH_MARK.get().m_43488_().get(0);
		assertEquals(CoinsAndRandomsLootModMobEffects.ULTRA_DEATH_MARK.get(), mark.m_19544_());
		assertEquals(3600, mark.m_19557_());

		// Each entity type spawns with the attributes given at load; the boss is the strongest.
		CadrixcaEntity boss = Host.spawn(CoinsAndRandomsLootModEntities.CADRIXCA.get(), 0, 64, 0);
		double guardHealth = Host.spawn(CoinsAndRandomsLootModEntities.CADRIXCA_GUARD.get(), 0, 64, 0).m_21233_();
		double titanHealth = Host.spawn(CoinsAndRandomsLootModEntities.CADRIXCA_TITAN_GUARD.get(), 0, 64, 0).m_21233_();
		// The comparison is strict, so equal health between any two types fails it.
		assertTrue(boss.m_21233_() > titanHealth && titanHealth > guardHealth);
		assertEquals(1, Host.spawn(CoinsAndRandomsLootModEntities.ASTRAL_BEAM.get(), 0, 64, 0).m_21051_(Attributes.f_22276_).m_22135_());
	}

	@Test
	void subscriberClassesAreOnTheirBuses() {
		// Needs at least 14 subscriber classes, and every one of them must carry the annotation.
		assertTrue(Host.subscribers().size() >= 14);
		for (Class<?> type : Host.subscribers())
			assertTrue(type.isAnnotationPresent(Mod.EventBusSubscriber.class));
		// A Forge-bus handler: the key listener consumes the clicks of the charm key each client tick.
		CoinsAndRandomsLootModKeyMappings.CHARM_ACTIVATION.click();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertTrue(!CoinsAndRandomsLootModKeyMappings.CHARM_ACTIVATION.m_90859_());
	}

	@Test
	void curiosHasThePlayStyleSlotAndTheArtifactSlots() {
		// An exact map comparison: seven slot types of one slot each. Any extra or missing slot
		// fails.
		assertEquals(Map.of("play_style", 1, "ring", 1, "belt", 1, "necklace", 1, "charm", 1, "hands", 1, "head", 1), CuriosApi.getSlotTypes());
	}

	@Test
	void theClientRegistersItsKeyScreenLayerAndRenderers() {
		// Exactly one key mapping is registered.
		assertEquals(List.of(CoinsAndRandomsLootModKeyMappings.CHARM_ACTIVATION), Client.KEY_MAPPINGS);
		assertEquals("key.coins_and_randoms_loot.charm_activation", Client.KEY_MAPPINGS.get(0).m_90860_());
		assertEquals(49, Client.KEY_MAPPINGS.get(0).key());
		assertTrue(Client.LAYERS.containsKey(new ModelLayerLocation(new ResourceLocation(MOD, "model_astral_beam_model"), "main")));
		// Each registered entity type must have a renderer. A failure names the type's id.
		for (RegistryObject<EntityType<?>> type : CoinsAndRandomsLootModEntities.REGISTRY.getEntries())
			assertTrue(Client.RENDERERS.containsKey(type.get()), type.getId().toString());
		ServerPlayer player = Host.login("Screens");
		// Creates a wallet menu with id 1 and the player's inventory. MenuScreens.create must then
		// turn that menu into a WalletGUIScreen.
		WalletGUIMenu menu = CoinsAndRandomsLootModMenus.WALLET_GUI.get().create(1, player.m_150109_(), null);
		assertInstanceOf(WalletGUIScreen.class, MenuScreens.create(CoinsAndRandomsLootModMenus.WALLET_GUI.get(), menu, player.m_150109_(), Component.m_237113_("")));
	}

	@Test
	void aRegistryObjectThrowsBeforeItsRegistryIsFilled() {
		// This register is never attached to a bus, so its entry is never filled, and get() throws
		// NullPointerException.
		DeferredRegister<net.minecraft.world.item.Item> late = DeferredRegister.create(ForgeRegistries.ITEMS, MOD);
		RegistryObject<net.minecraft.world.item.Item> coin = late.register("late_coin", () -> new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));
		assertThrows(NullPointerException.class, coin::get);
	}

	@Test
	void theCreativeTabListsTheItemsInOrderUnderTheNetheriumCoinIcon() {
		CreativeModeTab tab = CoinsAndRandomsLootModTabs.RANDOM_LOOT_COINS.get();
		// The tab's icon stack holds the netherium coin.
		assertEquals(CoinsAndRandomsLootModItems.NETHERIUM_LOOT_COIN.get(), tab.m_40787_().m_41720_());
		// The tab's display items must match the registry entries one for one and in the same
		// order.
		List<ItemLike> expected = CoinsAndRandomsLootModItems.REGISTRY.getEntries().stream().map(o -> (ItemLike) o.get()).toList();
		assertEquals(expected, tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
		assertEquals("Random Loot Coins", tab.m_40786_().getString());
	}
}
