// Stand-in for Minecraft's PlayerList: the players online; a broadcast reaches each and is kept.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	public final List<String> broadcasts = new CopyOnWriteArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void m_240416_(Component message, boolean overlay) {
		broadcasts.add(message.getString());
		for (ServerPlayer player : players)
			player.m_5661_(message, overlay);
	}
}
