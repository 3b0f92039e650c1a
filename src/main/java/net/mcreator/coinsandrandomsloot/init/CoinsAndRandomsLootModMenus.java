/*
 * Creates the deferred menu register for the coins_and_randoms_loot namespace and adds one menu
 * type, wallet_gui.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.world.inventory.WalletGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoinsAndRandomsLootModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "coins_and_randoms_loot");
	/**
	 * IForgeMenuType.create takes a factory that receives the window id, the inventory and a data
	 * buffer sent by the server. WalletGUIMenu therefore needs a constructor with that signature.
	 */
	public static final RegistryObject<MenuType<WalletGUIMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> IForgeMenuType.create(WalletGUIMenu::new));
}
