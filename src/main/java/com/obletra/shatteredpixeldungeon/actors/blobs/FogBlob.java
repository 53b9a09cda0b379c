package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;

/**
 * A thick fog: whoever stands in it is blinded until a turn or two after leaving it.
 */
public class FogBlob extends Blob {

	@Override
	protected void evolve() {

		int w = Dungeon.level.width();
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				Char ch = cur[cell] > 0 ? Actor.findChar( cell ) : null;
				if (ch != null && !ch.isImmune( getClass() )) {
					Buff.prolong( ch, Blindness.class, 2f );
				}
			}
		}

		super.evolve();
	}
}
