/*
 * Replaces the death broadcast with the configured template when messages.deathmessage.enabled is
 * "true" in any letter case, turning & into the § colour prefix and %player into the dead player's
 * name; otherwise the server's own message stays.
 */
package de.cyrovan.changemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener{

	private ChangeMessage plugin;
	
	public PlayerDeathListener(ChangeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if (plugin.getConfig().getString("messages.deathmessage.enabled").equalsIgnoreCase("true")) {
			Player p = e.getEntity();
			e.setDeathMessage(plugin.getConfig().getString("messages.deathmessage.message")
					.replace("&", "§")
					.replace("%player", p.getName()));
		}
		else if (plugin.getConfig().getString("messages.deathmessage.enabled").equalsIgnoreCase("false")) {
			return;
		}
	}
}
