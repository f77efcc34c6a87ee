// Stand-in for Bukkit's Listener, not its API.
package org.bukkit.event;

public interface Listener {
}
