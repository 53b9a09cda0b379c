// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
package com.watabou.utils;

public interface Callback {
	void call();
}
