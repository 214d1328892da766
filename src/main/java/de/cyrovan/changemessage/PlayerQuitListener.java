/*
 * Replaces the quit broadcast with the configured template when messages.quitmessage.enabled is
 * "true", converting & to the § colour prefix and %player to the leaving player's name; other
 * values keep the server's default.
 */
package de.cyrovan.changemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener{

	private ChangeMessage plugin;
	
	public PlayerQuitListener(ChangeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		if (plugin.getConfig().getString("messages.quitmessage.enabled").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			// The kick listener reads these same settings for the leave line of kicked players.
			e.setQuitMessage(plugin.getConfig().getString("messages.quitmessage.message")
					.replace("&", "§")
					.replace("%player", p.getName()));
		}
		else if (plugin.getConfig().getString("messages.quitmessage.enabled").equalsIgnoreCase("false")) {
			return;
		}
	}
}
