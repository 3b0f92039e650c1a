// Stand-in for Forge's IEventBus: register handlers, post events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object's instance @SubscribeEvent methods, or a class's static ones. */
	void register(Object target);

	/** Runs the handlers of the event's type in priority order; true when the event was cancelled. */
	boolean post(Event event);
}
