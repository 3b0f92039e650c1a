// Stand-in for Forge's SimpleChannel: messages by index; sendToServer encodes the message, decodes it
// on the server and runs its handler with the sending player as the context's sender.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import standin.Client;

public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " already used on " + name);
		Registration<M> registration = new Registration<>(index, encoder, decoder, handler);
		byType.put(type, registration);
		byIndex.put(index, registration);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Registration<M> registration = (Registration<M>) byType.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		FriendlyByteBuf wire = FriendlyByteBuf.empty();
		wire.writeInt(registration.index);
		registration.encoder.accept(message, wire);
		// Forge sends the packet to the server over the connection; this stub decodes it and runs
		// the handler at once, on the calling thread, before sendToServer returns.
		receiveOnServer(wire.copy());
	}

	@SuppressWarnings("unchecked")
	private <M> void receiveOnServer(FriendlyByteBuf wire) {
		Registration<M> registration = (Registration<M>) byIndex.get(wire.readInt());
		M decoded = registration.decoder.apply(wire);
		NetworkEvent.Context context = new NetworkEvent.Context(Client.serverPlayer());
		registration.handler.accept(decoded, () -> context);
	}
}
