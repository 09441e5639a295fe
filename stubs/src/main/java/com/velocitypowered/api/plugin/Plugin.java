// Stand-in for the Velocity API (not served here).
package com.velocitypowered.api.plugin;

public @interface Plugin {
	String id();

	String name();

	String version();

	String[] authors();
}
