// Stand-in for Forge's PlayMessages: SpawnEntity tells the client to build a mod entity, through its
// type's custom client factory.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final EntityType<?> type;
		private final UUID uuid;
		private final double x, y, z;
		private final float yRot, xRot;

		/**
		 * Forge's SpawnEntity also carries the entity's network id, head rotation, motion and
		 * extra spawn data; this one carries only type, UUID, position and rotation.
		 */
		public SpawnEntity(Entity entity) {
			this.type = entity.m_6095_();
			this.uuid = entity.m_20148_();
			this.x = entity.m_20185_();
			this.y = entity.m_20186_();
			this.z = entity.m_20189_();
			this.yRot = entity.m_146908_();
			this.xRot = entity.m_146909_();
		}

		@Override
		public void m_5797_(ClientGamePacketListener client) {
			Level level = client.level();
			Entity entity = type.customClientSpawn(this, level);
			if (entity == null)
				return;
			entity.m_20084_(uuid);
			entity.m_7678_(x, y, z, yRot, xRot);
			level.m_7967_(entity);
		}
	}
}
