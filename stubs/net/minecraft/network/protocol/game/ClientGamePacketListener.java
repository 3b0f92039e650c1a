// Stand-in for Minecraft's ClientGamePacketListener: the client side that game packets reach.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.Level;

public interface ClientGamePacketListener {
	Level level();
}
