/*
 * Declares an unchecked exception having only the implicit no-argument constructor.
 */
package org.fendebex.eventbus;

public class VetoException extends RuntimeException {

	private static final long serialVersionUID = 4567409303947998084L;

}
