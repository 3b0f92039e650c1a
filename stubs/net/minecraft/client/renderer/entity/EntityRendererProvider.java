// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from the context, which bakes
// registered model layers (a layer never registered fails loudly).
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Holds only layers and the model manager, while Minecraft's context also carries the
	 * dispatcher, item renderer, font and more.
	 */
	class Context {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
		private final ModelManager modelManager;

		public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers, ModelManager modelManager) {
			this.layers = layers;
			this.modelManager = modelManager;
		}

		public ModelPart m_174023_(ModelLayerLocation location) {
			Supplier<LayerDefinition> definition = layers.get(location);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return definition.get().m_171564_();
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
