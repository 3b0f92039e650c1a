// Stand-in host: the event bus behind Forge's IEventBus. Handlers are found by @SubscribeEvent,
// dispatched by their parameter's type (subclasses included) in priority order, then in the order
// they were registered.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method, SubscribeEvent annotation, long order) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private long registered;

	@Override
	public synchronized void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Handler " + method + " must take one Event");
			method.setAccessible(true);
			listeners.add(new Listener(statics ? null : target, method, annotation, registered++));
		}
		listeners.sort(Comparator.comparing((Listener l) -> l.annotation.priority()).thenComparingLong(Listener::order));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			// Only the parameter's class is matched; Forge also filters GenericEvent handlers by
			// their type argument, which this stub ignores.
			if (!listener.method.getParameterTypes()[0].isInstance(event) || event.isCanceled() && !listener.annotation.receiveCanceled())
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r)
					throw r;
				if (e.getCause() instanceof Error err)
					throw err;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
