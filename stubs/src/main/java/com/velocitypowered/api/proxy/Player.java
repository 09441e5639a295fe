// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.proxy;

import java.util.UUID;

/**
 * Only one method here, unlike Velocity's Player, so a lambda can implement it.
 */
public interface Player {
	UUID getUniqueId();
}
