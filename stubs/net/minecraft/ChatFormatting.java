// Stand-in for Minecraft's ChatFormatting: the colours and formats the mod names.
package net.minecraft;

public enum ChatFormatting {
	DARK_RED(0xAA0000), GOLD(0xFFAA00), GRAY(0xAAAAAA), DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55), AQUA(0x55FFFF), DARK_PURPLE(0xAA00AA),
	RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), ITALIC(null);

	public final Integer color;

	ChatFormatting(Integer color) {
		this.color = color;
	}
}
