/*
 * Defines one key mapping, registered on the client mod bus. Pressing it sends a
 * CharmActivationMessage to the server and calls the same pressAction with the local player. A
 * game-bus listener calls m_90859_ on the mapping on each client tick while
 * Minecraft.m_91087_().f_91080_ is null.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.CoinsAndRandomsLootMod;
import net.mcreator.coinsandrandomsloot.network.CharmActivationMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoinsAndRandomsLootModKeyMappings {
	/**
	 * The default key code is 49, in the gameplay category.
	 */
	public static final KeyMapping CHARM_ACTIVATION = new KeyMapping("key.coins_and_randoms_loot.charm_activation", 49, "key.categories.gameplay") {
		// isDownOld belongs to this one anonymous subclass, so there is a single copy for this
		// mapping, and it starts as false.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// super runs first so the mapping's own pressed state is updated before the edge
			// check.
			super.m_7249_(isDown);
			// Fire only on the transition from released to pressed
			if (isDownOld != isDown && isDown) {
				CoinsAndRandomsLootMod.PACKET_HANDLER.sendToServer(new CharmActivationMessage(0, 0));
				// Both the packet and the local pressAction call receive 0, 0 as their arguments.
				CharmActivationMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CHARM_ACTIVATION);
	}

	/**
	 * Declared without a bus, so this listener sits on the game event bus, where TickEvent fires,
	 * unlike the outer mod-bus class.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				CHARM_ACTIVATION.m_90859_();
			}
		}
	}
}
