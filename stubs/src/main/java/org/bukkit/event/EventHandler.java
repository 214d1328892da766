// Stand-in for org.bukkit.event.EventHandler.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Bukkit's priority and ignoreCancelled elements are missing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
