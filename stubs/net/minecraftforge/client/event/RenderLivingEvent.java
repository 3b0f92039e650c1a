// Stand-in for Forge's RenderLivingEvent: Pre is posted before a living entity is drawn; cancelling skips it.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends LivingEvent {
	/**
	 * Kept but not exposed; Forge's event has getters for the renderer and the pose stack.
	 */
	private final LivingEntityRenderer<T, M> renderer;
	private final PoseStack poseStack;

	protected RenderLivingEvent(T entity, LivingEntityRenderer<T, M> renderer, PoseStack poseStack) {
		super(entity);
		this.renderer = renderer;
		this.poseStack = poseStack;
	}

	@Cancelable
	public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(T entity, LivingEntityRenderer<T, M> renderer, PoseStack poseStack) {
			super(entity, renderer, poseStack);
		}
	}
}
