/*
 * A PixelParticle recycled through FACTORY. emit takes an instance from the emitter's pool, and
 * reset revives it at the point with its full lifespan.
 */
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.particles.PixelParticle;

/**
 * A shaft of light. Nothing is drawn.
 */
public class ShaftParticle extends PixelParticle {

	public static final Emitter.Factory FACTORY = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((ShaftParticle)emitter.recycle( ShaftParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		revive();
		this.x = x;
		this.y = y;
		// Setting left back to lifespan gives a recycled shaft a fresh life.
		left = lifespan;
	}
}
