/*
 * Defines an annotation for methods only, retained at runtime so reflection can read it.
 */
package org.fendebex.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	// False unless the annotation sets it.
	boolean canVeto() default false;
}
