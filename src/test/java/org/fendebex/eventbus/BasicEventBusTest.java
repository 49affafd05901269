/*
 * Subscribes itself to a bus, publishes three events and checks what the recording handler saw.
 */
package org.fendebex.eventbus;

/**
 * Runs each job of the bus on this subscriber.
 */
public class BasicEventBusTest {

	private final StringBuilder got = new StringBuilder();

	@EventHandler(canVeto = true)
	public void veto(final String event) {
		if (event.isEmpty()) {
			throw new VetoException();
		}
	}

	@EventHandler
	public void record(final Object event) {
		got.append(event);
		throw new VetoException();
	}

	public void testJobs() throws Exception {
		final EventBus bus = new BasicEventBus();
		bus.subscribe(this);
		bus.publish("a");
		bus.publish(1);
		// The veto handler rejects the empty string, so record gets a VetoEvent wrapping it
		// instead.
		bus.publish("");
		assert bus.hasPendingEvents();
		while (bus.hasPendingEvents()) {
			Thread.sleep(9);
		}
		bus.unsubscribe(this);
		// Not recorded, as this subscriber has left.
		bus.publish("c");
		Thread.sleep(99);
		assert got.toString().equals("a1" + new VetoEvent(""));
	}
}
