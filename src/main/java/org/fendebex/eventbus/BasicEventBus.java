/*
 * Handles published events one at a time by chaining each onto a future run on pool threads. A
 * step calls veto handlers first; if one throws VetoException, a VetoEvent wrapping the event is
 * queued instead of calling the other handlers.
 */
package org.fendebex.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers events in order on pool threads, veto handlers first.
 */
public class BasicEventBus implements EventBus {

	private final List<Object> subscribers = new CopyOnWriteArrayList<>();

	/**
	 * Tail of the chain: each publish appends after it, and a vetoed step's republish moves it
	 * further along.
	 */
	private CompletableFuture<?> last = CompletableFuture.completedFuture(null);

	public void subscribe(final Object subscriber) {
		subscribers.add(subscriber);
	}

	public void unsubscribe(final Object subscriber) {
		subscribers.remove(subscriber);
	}

	public synchronized void publish(final Object event) {
		last = last.thenRunAsync(() -> {
			if (call(event, true)) {
				publish(new VetoEvent(event));
			} else {
				call(event, false);
			}
		});
	}

	public synchronized boolean hasPendingEvents() {
		return !last.isDone();
	}

	private boolean call(final Object event, final boolean veto) {
		boolean vetoed = false;
		for (final Object subscriber : subscribers) {
			for (final Method method : subscriber.getClass().getMethods()) {
				final EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && handler.canVeto() == veto && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(subscriber, event);
					} catch (final Exception e) {
						// Reflection wraps a handler's exception, so its cause is checked; other
						// failures are dropped.
						vetoed |= e.getCause() instanceof VetoException;
					}
				}
			}
		}
		return vetoed;
	}
}
