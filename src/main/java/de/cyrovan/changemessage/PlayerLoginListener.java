/*
 * Changes the text shown to players turned away by the whitelist when
 * messages.whitelistkickmessage.enabled is "true"; logins allowed or refused for other reasons
 * keep their message.
 */
package de.cyrovan.changemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener{

	private ChangeMessage plugin;
	
	public PlayerLoginListener(ChangeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e) {
		if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST && plugin.getConfig().getString("messages.whitelistkickmessage.enabled").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			// The template replaces the whole kick message, with & becoming § and %player becoming
			// the refused player's name.
			e.setKickMessage(plugin.getConfig().getString("messages.whitelistkickmessage.message")
					.replace("&", "§")
					.replace("%player", p.getName()));
		}
		else if (plugin.getConfig().getString("messages.whitelistkickmessage.enabled").equalsIgnoreCase("false")) {
			return;
		}
	}

}
