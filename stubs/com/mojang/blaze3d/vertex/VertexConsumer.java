// Stand-in for Blaze3D's VertexConsumer: takes the boxes a model part draws.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void box(float minX, float minY, float minZ, float maxX, float maxY, float maxZ);
}
