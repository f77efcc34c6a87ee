// Stand-in for Bukkit's Player, not its API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean hasPermission(String permission);

	void kickPlayer(String message);
}
