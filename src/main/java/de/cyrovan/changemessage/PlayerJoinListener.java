/*
 * Swaps the join broadcast for the configured template when messages.joinmessage.enabled reads
 * "true" in any letter case; other values leave the server's default.
 */
package de.cyrovan.changemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{

	private ChangeMessage plugin;
	
	public PlayerJoinListener(ChangeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		if (plugin.getConfig().getString("messages.joinmessage.enabled").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			// Colours are converted before the name is inserted, so the name skips the &
			// replacement; "&e%player joined the game." for Sam gives "§eSam joined the game.".
			e.setJoinMessage(plugin.getConfig().getString("messages.joinmessage.message")
					.replace("&", "§")
					.replace("%player", p.getName()));
		}
		else if (plugin.getConfig().getString("messages.joinmessage.enabled").equalsIgnoreCase("false")) {
			return;
		}
	}
}
