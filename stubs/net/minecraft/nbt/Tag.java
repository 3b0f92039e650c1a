// Stand-in for Minecraft's NBT Tag: one stored value.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
