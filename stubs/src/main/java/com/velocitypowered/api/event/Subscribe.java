// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Velocity's order element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
