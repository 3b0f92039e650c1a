// Stand-in for Minecraft's chat Component: text with a style; a translatable one reads as its
// name in the client language, or as its key where no language file names it.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(Language.m_128107_().m_6834_(key));
	}
}
