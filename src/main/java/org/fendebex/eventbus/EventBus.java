/*
 * Declares the bus contract: add or remove subscribers, publish events, query pending work.
 */
package org.fendebex.eventbus;

public interface EventBus {
	void subscribe(Object subscriber);

	void unsubscribe(Object subscriber);

	void publish(Object event);
	
	boolean hasPendingEvents();
}
