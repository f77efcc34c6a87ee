// Stand-in for Bukkit's JavaPlugin, not its API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private String name;
	private Server server;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * These are abstract here, so subclasses must define both; Bukkit's JavaPlugin gives empty
	 * defaults.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public static JavaPlugin load(Server server, File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		p.name = (String) yml.get("name");
		p.server = server;
		p.config = new FileConfiguration(new File(plugins, p.name + "/config.yml"));
		for (Object c : ((Map<?, ?>) yml.get("commands")).keySet()) {
			p.commands.put((String) c, new Command());
		}
		return p;
	}
}
