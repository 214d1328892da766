// Stand-in for org.bukkit.plugin.java.JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final FileConfiguration config = new FileConfiguration();
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;

	// the server's part, before onEnable
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		description.getCommands().forEach((name, command) -> commands.put(name, new PluginCommand((String) command.get("usage"))));
		reloadConfig();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		file(true);
	}

	public void reloadConfig() {
		file(false);
	}

	private void file(boolean save) {
		try {
			if (save) {
				config.save(configFile);
			} else {
				// Bukkit builds a new configuration on reload, dropping added defaults; this one
				// keeps its object and defaults.
				config.load(configFile);
			}
		} catch (IOException e) {
			// Bukkit logs these failures instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
