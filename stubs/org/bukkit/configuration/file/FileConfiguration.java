// Stand-in for Bukkit's FileConfiguration, not its API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {

	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists()) {
			root = new Yaml().load(Files.readString(file.toPath()));
		}
	}

	public String getString(String path) {
		Object v = root;
		for (String key : path.split("\\.")) {
			v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
		}
		return v == null ? null : v.toString();
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		m.put(keys[keys.length - 1], value);
	}

	/**
	 * Bukkit's save takes the target file as an argument; this one writes back to the file given
	 * to the constructor.
	 */
	public void save() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(o).dump(root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
