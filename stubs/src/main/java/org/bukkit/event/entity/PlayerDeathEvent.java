// Stand-in for org.bukkit.event.entity.PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's class extends EntityDeathEvent instead.
 */
public class PlayerDeathEvent extends PlayerEvent {

	public Player getEntity() {
		return player;
	}

	public void setDeathMessage(String deathMessage) {
		message = deathMessage;
	}
}
