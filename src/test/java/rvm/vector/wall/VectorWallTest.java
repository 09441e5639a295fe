/*
 * Drives VectorWall through its proxy event handlers. Once initialized, it denies an unknown UUID,
 * and debugAddToken accepts a UUID once and rejects the repeat. After shutdown and
 * re-initialization, the stored token admits exactly one login before the denial returns. Without
 * initialization, a login gets the internal-error reason and adding a token fails.
 */
package rvm.vector.wall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velocitypowered.api.event.connection.LoginEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;

import java.sql.SQLException;
import java.util.UUID;

import net.kyori.adventure.text.TextComponent;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class VectorWallTest {
	/**
	 * JUnit builds a new test instance for each method, so every test starts from a fresh,
	 * uninitialized VectorWall.
	 */
	private final VectorWall wall = new VectorWall(null, LoggerFactory.getLogger("test"), null);

	private static String login(VectorWall wall, UUID uuid) {
		LoginEvent event = new LoginEvent(() -> uuid);
		wall.onPlayerLogin(event);
		// Returns null when the login is allowed, else the denial text; the cast assumes the
		// reason is a TextComponent.
		return event.getResult().isAllowed() ? null : ((TextComponent) event.getResult().getReason()).content();
	}

	@Test
	void tokenAdmitsOneLoginAndOutlivesRestart() throws SQLException {
		UUID uuid = UUID.randomUUID();
		wall.onProxyInitialize(new ProxyInitializeEvent());
		assertEquals("You are not authorized to join this server!", login(wall, uuid));
		assertTrue(wall.debugAddToken(uuid.toString()));
		assertFalse(wall.debugAddToken(uuid.toString()));
		wall.onProxyShutdown(new ProxyShutdownEvent());
		assertTrue(wall.getConnection().isClosed());
		wall.onProxyInitialize(new ProxyInitializeEvent());
		assertNull(login(wall, uuid));
		assertEquals("You are not authorized to join this server!", login(wall, uuid));
		wall.onProxyShutdown(new ProxyShutdownEvent());
	}

	@Test
	void loginWithoutDatabaseIsDenied() {
		assertEquals("Internal server error. Please try again later.", login(wall, UUID.randomUUID()));
		assertFalse(wall.debugAddToken(""));
	}
}
