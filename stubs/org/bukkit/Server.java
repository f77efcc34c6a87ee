// Stand-in for Bukkit's Server, not its API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface. This class instead loads one plugin from args[0] and
	 * replays stdin lines as commands and joins.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.load(server, new File(args[0]));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if (w[0].startsWith("/")) {
				String label = w[0].substring(1);
				plugin.getCommand(label).execute(System.out::println, label, Arrays.copyOfRange(w, 1, w.length));
			} else if (w[0].equals("join")) {
				server.pluginManager.callEvent(new PlayerJoinEvent(new Player() {
					public boolean hasPermission(String permission) {
						return Arrays.asList(w).indexOf(permission) > 1;
					}

					public void kickPlayer(String message) {
						System.out.println(w[1] + " was kicked: " + message);
					}
				}));
			}
		}
		plugin.onDisable();
	}
}
