/*
 * Before each spread, every non-immune character on a cell that holds the fog has Blindness
 * prolonged by 2, then the fog spreads as any blob does.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;

/**
 * A thick fog: whoever stands in it is blinded until a turn or two after leaving it.
 */
public class FogBlob extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			Buff.prolong( ch, Blindness.class, 2f );
		}
		super.evolve();
	}
}
