/*
 * Before each spread, every non-immune character on a cell that holds the gas has Paralysis
 * prolonged by 1, then the gas spreads as any blob does.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;

/**
 * A paralysing gas: whoever stands in it cannot move (Paralysis) until a turn after leaving it.
 */
public class ParalyticGas extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			Buff.prolong( ch, Paralysis.class, 1f );
		}
		super.evolve();
	}
}
