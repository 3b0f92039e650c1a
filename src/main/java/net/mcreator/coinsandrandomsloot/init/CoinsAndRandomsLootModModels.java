/*
 * On the client only, listens for the mod-bus layer-definition event and binds the astral beam
 * model's layer location to its createBodyLayer factory, which the game calls later when it builds
 * model layers rather than at this call.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.client.model.ModelAstralBeamModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoinsAndRandomsLootModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelAstralBeamModel.LAYER_LOCATION, ModelAstralBeamModel::createBodyLayer);
	}
}
