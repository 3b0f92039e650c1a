// Stand-in for Minecraft's LocalPlayer: the player as the client holds it. Closing its container
// closes the screen and, as the game's packet does, the server player's menu.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final Player serverPlayer;

	public LocalPlayer(Level level, String name, Player serverPlayer) {
		super(level, name);
		this.serverPlayer = serverPlayer;
		m_20084_(serverPlayer.m_20148_());
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
		serverPlayer.m_6915_();
	}
}
