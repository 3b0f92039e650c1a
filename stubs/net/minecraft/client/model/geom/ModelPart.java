// Stand-in for Minecraft's ModelPart: baked boxes and child parts; rendering hands each box, moved by
// the part's pose, to the vertex consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose pose;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.pose = pose;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Ignores the pose stack, visibility and rotation, and unlike Minecraft's, children are not
	 * moved by the parent's pose.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		for (float[] c : cubes)
			consumer.box(pose.x() + c[0], pose.y() + c[1], pose.z() + c[2], pose.x() + c[0] + c[3], pose.y() + c[1] + c[4], pose.z() + c[2] + c[5]);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}
}
