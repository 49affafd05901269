/*
 * Wraps a source object as an EventObject, whose constructor rejects a null source.
 */
package org.fendebex.eventbus;

import java.util.EventObject;

public class VetoEvent extends EventObject {

	private static final long serialVersionUID = 55729908996948134L;

	public VetoEvent(final Object source) {
		super(source);
	}
}
