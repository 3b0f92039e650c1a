// Stand-in for Minecraft's ServerLevel: the server's level; it counts the particles it sends and
// sends mod entities' spawn messages to the client.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import standin.Client;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle + " x" + count + " at " + x + " " + y + " " + z);
		return count;
	}

	/** Adds the entity; a mod entity's spawn message goes to the client, which builds its own copy. */
	@Override
	public boolean m_7967_(Entity entity) {
		if (!super.m_7967_(entity))
			return false;
		Packet<ClientGamePacketListener> packet = entity.m_5654_();
		if (packet != null)
			Client.receive(packet);
		return true;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}
}
