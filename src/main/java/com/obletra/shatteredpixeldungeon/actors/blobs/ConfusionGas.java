/*
 * Before each spread, every non-immune character standing on a cell that holds the gas has Vertigo
 * prolonged by 2, then the gas spreads as any blob does.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;

/**
 * A confusing gas: whoever stands in it is dizzy (Vertigo) until a turn after leaving it.
 */
public class ConfusionGas extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			Buff.prolong( ch, Vertigo.class, 2f );
		}
		super.evolve();
	}
}
