// Stand-in for org.bukkit.configuration.file.FileConfigurationOptions.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	boolean copyDefaults;

	/**
	 * Only records the flag here; in Bukkit it makes the configuration copy values from its
	 * defaults.
	 */
	public FileConfigurationOptions copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}
}
