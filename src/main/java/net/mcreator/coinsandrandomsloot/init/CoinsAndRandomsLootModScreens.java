/*
 * On the client setup event, pairs the wallet menu type with the WalletGUIScreen constructor
 * through MenuScreens.m_96206_.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.client.gui.WalletGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoinsAndRandomsLootModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events for different mods run in parallel, so enqueueWork defers this call to the
		// main thread. The WALLET_GUI RegistryObject must already be populated by then.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CoinsAndRandomsLootModMenus.WALLET_GUI.get(), WalletGUIScreen::new);
		});
	}
}
