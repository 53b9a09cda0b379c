// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
// There is no device here: no play services, no debug build.
package com.watabou.utils;

public class DeviceCompat {
	public static boolean supportsPlayServices() {
		return false;
	}
	public static boolean isDebug() {
		return false;
	}
}
