/*
 * An Image particle recycled by emitters. factory returns an Emitter.Factory whose emit takes a
 * recycled Speck and resets it with the type and position. The one-argument form passes lightMode
 * false.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Image;
import com.watabou.noosa.particles.Emitter;

/**
 * A small image particle of one of several types (light, question mark, wool...); the files also
 * name some types by number. Nothing is drawn.
 */
public class Speck extends Image {

	public static final int LIGHT    = 1;
	public static final int QUESTION = 3;
	public static final int WOOL     = 4;
	public static final int MASTERY  = 6;

	public int type;

	public void reset( int type, float x, float y ) {
		// revive() comes first, so a recycled speck is live again before its fields are set.
		revive();
		this.type = type;
		this.x = x;
		this.y = y;
	}

	public static Emitter.Factory factory( int type ) {
		// Same as the two-argument form with lightMode false.
		return factory( type, false );
	}

	public static Emitter.Factory factory( final int type, final boolean lightMode ) {
		// The anonymous factory captures type and lightMode, so each factory keeps its own pair.
		return new Emitter.Factory() {
			@Override
			public void emit( Emitter emitter, int index, float x, float y ) {
				((Speck)emitter.recycle( Speck.class )).reset( type, x, y );
			}

			@Override
			public boolean lightMode() {
				return lightMode;
			}
		};
	}
}
