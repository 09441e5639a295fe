// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.event.connection;

import com.velocitypowered.api.event.ResultedEvent.ComponentResult;
import com.velocitypowered.api.proxy.Player;

public final class LoginEvent {
	private final Player player;
	private ComponentResult result = ComponentResult.allowed();

	public LoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public ComponentResult getResult() {
		return result;
	}

	/**
	 * No null check here; Velocity's setResult rejects null.
	 */
	public void setResult(ComponentResult result) {
		this.result = result;
	}
}
