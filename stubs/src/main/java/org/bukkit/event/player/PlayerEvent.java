// Stand-in for org.bukkit.event.player.PlayerEvent: the player, and the message the server shows, both set by the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {

	public Player player;
	public String message;

	public final Player getPlayer() {
		return player;
	}
}
