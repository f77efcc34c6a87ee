// Stand-in for Bukkit's EventPriority, not its API.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only MONITOR exists here; Bukkit also has LOWEST to HIGHEST.
	 */
	MONITOR
}
