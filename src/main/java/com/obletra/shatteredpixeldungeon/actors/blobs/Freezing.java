/*
 * Each turn, before spreading, runs affect on every cell holding cold; affect works on the current
 * level's Fire blob as well as on characters.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;

/**
 * Freezing cold: whoever stands in it is put out and chilled (Chill for at least its DURATION),
 * and it puts out the fire on its cells.
 */
public class Freezing extends Blob {

	@Override
	protected void evolve() {

		// This is null when the level has no fire, and affect checks for that.
		Fire fire = (Fire)Dungeon.level.blobs.get( Fire.class );

		int w = Dungeon.level.width();
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				if (cur[cell] > 0) {
					affect( cell, fire );
				}
			}
		}

		super.evolve();
	}

	// the cold on one cell: the fire there goes out, the character there is chilled
	public static void affect( int cell, Fire fire ) {

		Char ch = Actor.findChar( cell );
		if (ch != null && !ch.isImmune( Freezing.class )) {
			// Burning is removed before Chill is prolonged, so a burning character is put out.
			Buff.detach( ch, Burning.class );
			Buff.prolong( ch, Chill.class, Chill.DURATION );
		}

		if (fire != null && fire.cur != null && fire.cur[cell] > 0) {
			// Volume is lowered first, because clear zeroes the cell but leaves volume to the
			// caller.
			fire.volume -= fire.cur[cell];
			fire.clear( cell );
		}
	}
}
