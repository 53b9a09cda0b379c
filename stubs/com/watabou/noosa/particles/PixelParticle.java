// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa.particles;

import com.watabou.noosa.Image;

public class PixelParticle extends Image {
	protected float lifespan;
	protected float left;

	@Override
	public void update() {
		super.update();
		// This counts a fixed 1/60 second per update; the engine subtracts the frame's elapsed
		// time.
		if ((left -= 1f / 60) <= 0) kill();
	}

	public void size( float value ) {
	}
}
