package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;

/**
 * A paralysing gas: whoever stands in it cannot move (Paralysis) until a turn after leaving it.
 */
public class ParalyticGas extends Blob {

	@Override
	protected void evolve() {

		int w = Dungeon.level.width();
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				Char ch = cur[cell] > 0 ? Actor.findChar( cell ) : null;
				if (ch != null && !ch.isImmune( getClass() )) {
					Buff.prolong( ch, Paralysis.class, 1f );
				}
			}
		}

		super.evolve();
	}
}
