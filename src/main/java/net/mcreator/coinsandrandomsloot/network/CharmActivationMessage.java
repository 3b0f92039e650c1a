/*
 * Two-int network message. buffer() writes type then pressedms, the buffer constructor reads them
 * back in that order, and handler() schedules pressAction for the sender on the main thread.
 */
package net.mcreator.coinsandrandomsloot.network;

import java.util.function.Supplier;

import net.mcreator.coinsandrandomsloot.procedures.CharmActivationOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the artifact key is pressed.
 */
public class CharmActivationMessage {
	int type, pressedms;

	public CharmActivationMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public CharmActivationMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CharmActivationMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CharmActivationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued rather than run here, since Forge calls handlers off the main thread; getSender()
		// gives the sending server player.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 is ignored.
		if (type == 0) {
			CharmActivationOnKeyPressedProcedure.activateArtifact(entity);
		}
	}
}
