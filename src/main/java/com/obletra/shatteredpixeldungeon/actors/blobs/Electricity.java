/*
 * Each turn, before spreading, shocks every non-immune character on a charged cell and logs the
 * hero's death if a shock kills him.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

/**
 * Electricity in the air: whoever stands in it takes a shock each turn.
 */
public class Electricity extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			// Damage runs from 1 to 4 + depth / 2 with integer division, so 1 to 6 at depth 5;
			// passing this as the source lets resistances to Electricity halve it.
			ch.damage( Random.NormalIntRange( 1, 4 + Dungeon.depth / 2 ), this );
			if (ch == Dungeon.hero && !ch.isAlive()) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( this, "ondeath" ) );
			}
		}
		super.evolve();
	}
}
