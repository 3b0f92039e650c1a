/*
 * Renders AstralBeamEntity with a ModelAstralBeamModel baked from its LAYER_LOCATION and one fixed
 * texture, building a new ResourceLocation on every m_5478_ call.
 */
package net.mcreator.coinsandrandomsloot.client.renderer;

import net.mcreator.coinsandrandomsloot.client.model.ModelAstralBeamModel;
import net.mcreator.coinsandrandomsloot.entity.AstralBeamEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AstralBeamRenderer extends MobRenderer<AstralBeamEntity, ModelAstralBeamModel<AstralBeamEntity>> {
	public AstralBeamRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f gives the beam no shadow.
		super(context, new ModelAstralBeamModel<>(context.m_174023_(ModelAstralBeamModel.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(AstralBeamEntity entity) {
		return new ResourceLocation("coins_and_randoms_loot:textures/other/astral_beam.png");
	}
}
