// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa.audio;

public enum Sample {
	INSTANCE;

	public long play( Object id ) {
		return 0;
	}

	public long play( Object id, float volume ) {
		return 0;
	}

	public long play( Object id, float volume, float pitch ) {
		return 0;
	}

	public long play( Object id, float leftVolume, float rightVolume, float pitch ) {
		return 0;
	}
}
