// Stand-in for org.bukkit.plugin.Plugin.
package org.bukkit.plugin;

public interface Plugin {
}
