/*
 * Blob.seed builds blobs through a no-argument constructor, which this class does not declare, so
 * instances come from its int constructor. strength is stored beside the cells and read back on
 * restore.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.watabou.utils.Bundle;

/**
 * The purple rain's base (紫雨2): a blob that spreads and fades as any blob does, made with a
 * strength that it keeps (and saves).
 */
public class u7d2bu96e82 extends Blob {

	public int strength;

	public u7d2bu96e82( int strength ) {
		this.strength = strength;
	}

	private static final String STRENGTH = "strength";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( STRENGTH, strength );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		strength = bundle.getInt( STRENGTH );
	}
}
