// Stand-in for Minecraft's EntityRenderer: draws an entity with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import standin.Client;

public abstract class EntityRenderer<T extends Entity> {
	protected final float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) {
		this.shadowRadius = shadowRadius;
	}

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * Only records the texture, while Minecraft's base render draws just the name tag.
	 */
	public void render(T entity, float partialTick, PoseStack poseStack, VertexConsumer consumer) {
		Client.drawTexture(m_5478_(entity));
	}
}
