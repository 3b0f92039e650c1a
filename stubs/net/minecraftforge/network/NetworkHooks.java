// Stand-in for Forge's NetworkHooks: opening a menu on the server and its screen on the client, and
// the spawn message for mod entities.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Client;

public class NetworkHooks {
	private static int nextContainerId;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().f_46443_)
			return;
		player.m_6915_();
		// One counter for all players here; Minecraft keeps a 1-to-100 counter for each player.
		int id = nextContainerId = nextContainerId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf data = FriendlyByteBuf.empty();
		extraDataWriter.accept(data);
		player.f_36096_ = menu;
		Client.openScreen(menu.m_6772_(), id, provider.m_5446_(), data.copy());
	}
}
