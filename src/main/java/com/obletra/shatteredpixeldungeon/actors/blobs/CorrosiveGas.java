/*
 * Before each spread, every non-immune character standing on a cell that holds the gas has
 * Corrosion prolonged by 2, then the gas spreads as any blob does.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corrosion;

/**
 * A corrosive gas: whoever stands in it is corroded (Corrosion) until two turns after leaving it.
 */
public class CorrosiveGas extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			Buff.prolong( ch, Corrosion.class, 2f );
		}
		super.evolve();
	}
}
