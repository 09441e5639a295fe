// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.proxy;

/**
 * No methods here, unlike Velocity's ProxyServer.
 */
public interface ProxyServer {
}
