/*
 * Before each spread, prolongs Roots by 1 on every non-immune, non-flying character that charsIn
 * finds, then spreads the web as any blob does.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;

/**
 * A spider's web: whoever walks in it is stuck (Roots) while it holds them. Flyers are not caught.
 */
public class Web extends Blob {

	@Override
	protected void evolve() {
		for (Char ch : charsIn()) {
			if (!ch.flying) {
				Buff.prolong( ch, Roots.class, 1f );
			}
		}
		super.evolve();
	}
}
