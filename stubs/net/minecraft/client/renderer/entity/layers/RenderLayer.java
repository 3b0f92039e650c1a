// Stand-in for Minecraft's RenderLayer: something drawn over an entity after its body.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

/**
 * Unlike Minecraft's, there is no getParentModel, and render gets no light.
 */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	private final RenderLayerParent<T, M> parent;

	protected RenderLayer(RenderLayerParent<T, M> parent) {
		this.parent = parent;
	}

	public abstract void render(PoseStack poseStack, VertexConsumer consumer, T entity, float partialTick);
}
