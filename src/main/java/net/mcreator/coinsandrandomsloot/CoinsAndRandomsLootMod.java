/*
 * Sets up the mod when Forge constructs it: seven deferred registries join the mod event bus, one
 * message joins the network channel, and the instance subscribes to the game bus. It also delays
 * server work. queueServerWork stores an action with a tick count, and at the end of every server
 * tick tick() counts each entry down, runs those that reach zero, then drops them from the queue.
 */
package net.mcreator.coinsandrandomsloot;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEnchantments;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMenus;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModPotions;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModTabs;
import net.mcreator.coinsandrandomsloot.network.CharmActivationMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("coins_and_randoms_loot")
public class CoinsAndRandomsLootMod {
	public static final String MODID = "coins_and_randoms_loot";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept a peer only when its channel version equals "1", so changing
	 * PROTOCOL_VERSION shuts out peers still on "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public CoinsAndRandomsLootMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CoinsAndRandomsLootModItems.REGISTRY.register(bus);
		CoinsAndRandomsLootModMobEffects.REGISTRY.register(bus);
		CoinsAndRandomsLootModPotions.REGISTRY.register(bus);
		CoinsAndRandomsLootModEnchantments.REGISTRY.register(bus);
		CoinsAndRandomsLootModEntities.REGISTRY.register(bus);
		CoinsAndRandomsLootModMenus.REGISTRY.register(bus);
		CoinsAndRandomsLootModTabs.REGISTRY.register(bus);
		PACKET_HANDLER.registerMessage(0, CharmActivationMessage.class, CharmActivationMessage::buffer, CharmActivationMessage::new, CharmActivationMessage::handler);
		// The instance is registered because tick() is not static; without this, queued work never
		// counts down.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which tick() lowers in place; the
	 * concurrent queue lets work be added while a tick iterates.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server's thread once that many server ticks have ended. */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 3 falls to 2, 1, 0 and runs after the third server tick; counts below 1 pass
		// 0 before the check and never run.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after every count is lowered; work an action queues now is first
			// counted on the next tick.
			actions.forEach(work -> work.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
