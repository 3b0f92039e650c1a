/*
 * Renders CadrixcaTitanGuardEntity like the other humanoid renderers here, a model from
 * ModelLayers.f_171162_ plus an armor layer and a fixed texture, but with a wider 0.6 shadow
 * radius and a uniform 1.5 scale.
 */
package net.mcreator.coinsandrandomsloot.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.coinsandrandomsloot.entity.CadrixcaTitanGuardEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class CadrixcaTitanGuardRenderer extends HumanoidMobRenderer<CadrixcaTitanGuardEntity, HumanoidModel<CadrixcaTitanGuardEntity>> {
	public CadrixcaTitanGuardRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.6f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	protected void m_7546_(CadrixcaTitanGuardEntity entity, PoseStack poseStack, float f) {
		// Each axis is multiplied by 1.5 with no call to super, so a model part 2 units tall is
		// drawn 3 units tall; keep the three factors equal to avoid stretching.
		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(CadrixcaTitanGuardEntity entity) {
		return new ResourceLocation("coins_and_randoms_loot:textures/entities/2025_05_22_knight-23287143.png");
	}
}
