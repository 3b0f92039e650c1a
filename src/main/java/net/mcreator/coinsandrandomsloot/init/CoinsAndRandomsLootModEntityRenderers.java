/*
 * When the client fires renderer registration, binds each of the four entity types from
 * CoinsAndRandomsLootModEntities to its renderer. It runs only on the client dist and reads the
 * types through get(), so entity registration has to be complete first.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.client.renderer.AstralBeamRenderer;
import net.mcreator.coinsandrandomsloot.client.renderer.CadrixcaGuardRenderer;
import net.mcreator.coinsandrandomsloot.client.renderer.CadrixcaRenderer;
import net.mcreator.coinsandrandomsloot.client.renderer.CadrixcaTitanGuardRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps these renderer classes from loading on dedicated servers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoinsAndRandomsLootModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each renderer is passed as a constructor reference, so the game builds the instance
		// later with its own context.
		event.registerEntityRenderer(CoinsAndRandomsLootModEntities.CADRIXCA_GUARD.get(), CadrixcaGuardRenderer::new);
		event.registerEntityRenderer(CoinsAndRandomsLootModEntities.CADRIXCA_TITAN_GUARD.get(), CadrixcaTitanGuardRenderer::new);
		event.registerEntityRenderer(CoinsAndRandomsLootModEntities.CADRIXCA.get(), CadrixcaRenderer::new);
		event.registerEntityRenderer(CoinsAndRandomsLootModEntities.ASTRAL_BEAM.get(), AstralBeamRenderer::new);
	}
}
