// Stand-in for org.bukkit.event.player.PlayerQuitEvent.
package org.bukkit.event.player;

public class PlayerQuitEvent extends PlayerEvent {

	/**
	 * Only stores the text here; Bukkit broadcasts it when the player quits.
	 */
	public void setQuitMessage(String quitMessage) {
		message = quitMessage;
	}
}
