/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package org.fendebex.eventbus;

public interface EventBusMonitor {
	
}
