// Stand-in for org.bukkit.event.player.PlayerLoginEvent.
package org.bukkit.event.player;

public class PlayerLoginEvent extends PlayerEvent {

	/**
	 * Bukkit also has KICK_FULL and KICK_OTHER.
	 */
	public enum Result { ALLOWED, KICK_BANNED, KICK_WHITELIST }

	public Result result;

	public Result getResult() {
		return result;
	}

	public void setKickMessage(String kickMessage) {
		message = kickMessage;
	}
}
