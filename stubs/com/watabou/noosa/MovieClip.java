// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

public class MovieClip extends Image {

	public Animation curAnim;

	public static class Animation {
		public Animation( int fps, boolean looped ) {
		}

		public void frames( Object... frames ) {
		}
	}

	public void play( Animation anim ) {
		play( anim, false );
	}

	// Nothing is drawn: an animation ends at once.
	public void play( Animation anim, boolean force ) {
		// force is ignored here; the engine does not restart the same unfinished animation unless
		// forced.
		curAnim = anim;
		onComplete( anim );
	}

	public void onComplete( Animation anim ) {
	}
}
