/*
 * A PixelParticle recycled through UP. emit reuses an instance from the emitter, and reset revives
 * it at the point with a full lifespan.
 */
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.particles.PixelParticle;

/**
 * A wisp of shadow rising. Nothing is drawn.
 */
public class ShadowParticle extends PixelParticle {

	public static final Emitter.Factory UP = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((ShadowParticle)emitter.recycle( ShadowParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		revive();
		this.x = x;
		this.y = y;
		// left restarts at lifespan, so a reused wisp lives its full time.
		left = lifespan;
	}
}
