// Stand-in for Bukkit's Player, not its API.
package org.bukkit.entity;

public interface Player {
	boolean hasPermission(String permission);

	void kickPlayer(String message);
}
