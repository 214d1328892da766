// Stand-in for org.bukkit.plugin.PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		// Without a commands key this gives null, while Bukkit gives an empty map.
		return (Map<String, Map<String, Object>>) yml.get("commands");
	}
}
