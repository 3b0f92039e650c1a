/*
 * Renders CadrixcaEntity as a humanoid model from ModelLayers.f_171162_ with an armor layer, a 0.5
 * shadow radius and a fixed texture, enlarged by a uniform 1.9 factor through m_7546_.
 */
package net.mcreator.coinsandrandomsloot.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.coinsandrandomsloot.entity.CadrixcaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class CadrixcaRenderer extends HumanoidMobRenderer<CadrixcaEntity, HumanoidModel<CadrixcaEntity>> {
	public CadrixcaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}
	@Override
	protected void m_7546_(CadrixcaEntity entity, PoseStack poseStack, float f) {
		// Each axis is multiplied by 1.9 without calling super, so a model part 2 units tall is
		// drawn 3.8 units tall; the three factors must stay equal or the model stretches along one
		// axis.
		poseStack.m_85841_(1.9f, 1.9f, 1.9f);
	}

	@Override
	public ResourceLocation m_5478_(CadrixcaEntity entity) {
		return new ResourceLocation("coins_and_randoms_loot:textures/entities/2025_05_21_velmorah-23285446.png");
	}
}
