// Stand-in for Bukkit's CommandSender, not its API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
