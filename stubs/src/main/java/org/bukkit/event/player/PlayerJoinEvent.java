// Stand-in for org.bukkit.event.player.PlayerJoinEvent.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {

	/**
	 * Only stores the text here; Bukkit broadcasts it when the player joins.
	 */
	public void setJoinMessage(String joinMessage) {
		message = joinMessage;
	}
}
