// Stand-in for Minecraft's LivingEntityRenderer: posts RenderLivingEvent.Pre (a cancel skips the
// entity), scales the pose, then draws the model with the entity's texture and the layers over it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Client;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, shadowRadius);
		this.f_115290_ = model;
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/**
	 * Posts no RenderLivingEvent.Post and passes zero limb swing and yaw with a fixed full light;
	 * it also draws layers for spectators, which Minecraft's skips.
	 */
	@Override
	public void render(T entity, float partialTick, PoseStack poseStack, VertexConsumer consumer) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, poseStack)))
			return;
		m_7546_(entity, poseStack, partialTick);
		f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, entity.m_146909_());
		Client.drawTexture(m_5478_(entity));
		f_115290_.m_7695_(poseStack, consumer, 0xF000F0, 0, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.render(poseStack, consumer, entity, partialTick);
	}
}
