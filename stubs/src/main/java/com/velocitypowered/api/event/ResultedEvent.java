// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.event;

import net.kyori.adventure.text.Component;

public interface ResultedEvent {
	final class ComponentResult {
		private final Component reason;

		private ComponentResult(Component reason) {
			this.reason = reason;
		}

		public static ComponentResult allowed() {
			return new ComponentResult(null);
		}

		public static ComponentResult denied(Component reason) {
			return new ComponentResult(reason);
		}

		/**
		 * Here denied(null) counts as allowed, whereas Velocity rejects a null reason.
		 */
		public boolean isAllowed() {
			return reason == null;
		}

		public Component getReason() {
			return reason;
		}
	}
}
