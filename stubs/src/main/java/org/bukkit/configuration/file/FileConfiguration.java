// Stand-in for org.bukkit.configuration.file.FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<String, Object> values;

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public String getString(String path) {
		Object value = get(path);
		return Objects.toString(value == null ? defaults.get(path) : value, null);
	}

	public void load(File file) throws IOException {
		// A missing file gives an empty configuration here, whereas Bukkit's load(File) throws
		// FileNotFoundException.
		Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
		values = read == null ? new LinkedHashMap<>() : read;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			defaults.forEach(this::copy);
		}
		file.getParentFile().mkdirs();
		DumperOptions block = new DumperOptions();
		block.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(block).dump(values));
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	// puts the value at its dotted path where the file has none
	@SuppressWarnings("unchecked")
	private void copy(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.putIfAbsent(keys[keys.length - 1], value);
	}
}
