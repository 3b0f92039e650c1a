// Stand-in for Forge's InterModComms: messages queued for another mod, which it takes when it processes them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class InterModComms {
	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {
	}

	private static final List<IMCMessage> QUEUE = new ArrayList<>();

	public static synchronized boolean sendTo(String modId, String method, Supplier<?> thing) {
		QUEUE.add(new IMCMessage(modId, method, thing));
		return true;
	}

	/** Takes the messages sent to a mod, in the order they were sent. */
	public static synchronized List<IMCMessage> getMessages(String modId) {
		List<IMCMessage> taken = new ArrayList<>();
		QUEUE.removeIf(message -> message.modId().equals(modId) && taken.add(message));
		return taken;
	}
}
