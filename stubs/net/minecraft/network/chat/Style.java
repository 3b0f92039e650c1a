// Stand-in for Minecraft's chat Style: a colour and formats.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Style {
	public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));
	private final Integer color;
	private final Set<ChatFormatting> formats;

	private Style(Integer color, Set<ChatFormatting> formats) {
		this.color = color;
		this.formats = formats;
	}

	public Style m_178520_(int rgb) {
		return new Style(rgb, formats);
	}

	public Style m_131157_(ChatFormatting format) {
		Set<ChatFormatting> more = EnumSet.noneOf(ChatFormatting.class);
		more.addAll(formats);
		more.add(format);
		return new Style(format.color != null ? format.color : color, more);
	}

	/** The colour as RGB, or null when none is set. */
	public Integer color() {
		return color;
	}

	public Set<ChatFormatting> formats() {
		return formats;
	}
}
