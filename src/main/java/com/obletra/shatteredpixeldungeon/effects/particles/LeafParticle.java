/*
 * A PixelParticle recycled through LEVEL_SPECIFIC. emit takes an instance from the emitter, and
 * reset revives it at the given point with a full lifespan.
 */
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.particles.PixelParticle;

/**
 * A falling leaf, in the colours of the level. Nothing is drawn.
 */
public class LeafParticle extends PixelParticle {

	public static final Emitter.Factory LEVEL_SPECIFIC = new Emitter.Factory() {
		@Override
		public void emit( Emitter emitter, int index, float x, float y ) {
			((LeafParticle)emitter.recycle( LeafParticle.class )).reset( x, y );
		}
	};

	public void reset( float x, float y ) {
		revive();
		this.x = x;
		this.y = y;
		// Refilling left from lifespan gives each recycled leaf a fresh life.
		left = lifespan;
	}
}
