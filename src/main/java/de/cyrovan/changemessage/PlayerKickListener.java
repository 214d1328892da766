/*
 * Rewrites kick events using two independent settings: the kickmessage template replaces the kick
 * reason, with %kickreason standing for the original reason, and the quitmessage template replaces
 * the leave broadcast, sharing the quit listener's setting so kicked players get the same leave
 * line.
 */
package de.cyrovan.changemessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class PlayerKickListener implements Listener{

	private ChangeMessage plugin;
	
	public PlayerKickListener(ChangeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerKick(PlayerKickEvent e) {
		if (plugin.getConfig().getString("messages.kickmessage.enabled").equalsIgnoreCase("true")) {
			// getReason is read before setReason runs, so the placeholder receives the original
			// reason.
			e.setReason(plugin.getConfig().getString("messages.kickmessage.message")
					.replace("&", "§")
					.replace("%kickreason", e.getReason()));
		}
		
		if (plugin.getConfig().getString("messages.quitmessage.enabled").equalsIgnoreCase("true")) {
			Player p = e.getPlayer();
			e.setLeaveMessage(plugin.getConfig().getString("messages.quitmessage.message")
					.replace("&", "§")
					.replace("%player", p.getName()));
		}
		else if (plugin.getConfig().getString("messages.quitmessage.enabled").equalsIgnoreCase("false")) {
			return;
		}
	}
}
