// Stand-in for Minecraft's GuiGraphics: records what a screen draws (a missing texture fails).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import standin.Client;

/**
 * Records each draw as text instead of rendering, and fill drops its colour, which Minecraft's
 * paints.
 */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Client.drawTexture(texture);
		drawn.add(texture + " at " + x + "," + y + " size " + width + "x" + height);
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2);
	}
}
