// Stand-in for Forge's ParallelDispatchEvent: a setup event whose queued work runs after all handlers.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> queue = new ArrayList<>();
	private final List<CompletableFuture<Void>> futures = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		queue.add(work);
		futures.add(future);
		return future;
	}

	/** Runs the queued work in order, as the loader does on the main thread. */
	public void runQueuedWork() {
		for (int i = 0; i < queue.size(); i++) {
			queue.get(i).run();
			futures.get(i).complete(null);
		}
		queue.clear();
		futures.clear();
	}
}
