// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa.particles;

import com.watabou.noosa.Group;

public class Emitter extends Group {

	public boolean on;
	public boolean autoKill = true;

	public abstract static class Factory {
		public abstract void emit( Emitter emitter, int index, float x, float y );

		public boolean lightMode() {
			return false;
		}
	}

	public void pos( float x, float y ) {
	}

	public void pour( Factory factory, float interval ) {
		on = true;
	}

	public void start( Factory factory, float interval, int quantity ) {
		on = true;
	}

	/**
	 * This emits nothing and leaves on false; the engine's burst starts emitting.
	 */
	public void burst( Factory factory, int quantity ) {
	}
}
