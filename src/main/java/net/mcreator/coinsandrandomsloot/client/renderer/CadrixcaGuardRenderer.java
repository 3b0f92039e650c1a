/*
 * Renders CadrixcaGuardEntity as a humanoid model baked from ModelLayers.f_171162_, with a 0.5
 * shadow radius and one fixed texture.
 */
package net.mcreator.coinsandrandomsloot.client.renderer;

import net.mcreator.coinsandrandomsloot.entity.CadrixcaGuardEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class CadrixcaGuardRenderer extends HumanoidMobRenderer<CadrixcaGuardEntity, HumanoidModel<CadrixcaGuardEntity>> {
	public CadrixcaGuardRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets this renderer as its parent, two more humanoid models from
		// f_171164_ and f_171165_, and context.m_266367_(); it can only be added after super has
		// run, since it needs this renderer.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(CadrixcaGuardEntity entity) {
		return new ResourceLocation("coins_and_randoms_loot:textures/entities/2025_03_26_gamer-cyan-knight-with-glowing-headset-23142674.png");
	}
}
