// Stand-in for org.bukkit.event.player.PlayerKickEvent.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {

	private String reason;

	/**
	 * Null here until setReason is called; Bukkit takes the reason in its constructor.
	 */
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setLeaveMessage(String leaveMessage) {
		message = leaveMessage;
	}
}
