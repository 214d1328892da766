// Stand-in for org.bukkit.event.player.PlayerLoginEvent.
package org.bukkit.event.player;

public class PlayerLoginEvent extends PlayerEvent {

	public void setKickMessage(String kickMessage) {
		message = kickMessage;
	}
}
