/*
 * Each turn, before spreading, sets alight every non-immune character on a burning cell and turns
 * flammable terrain under the fire into embers, redrawing each changed cell. Only cells with cur >
 * 0 inside area are visited.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/**
 * Fire: whoever stands in it catches fire (Burning for at least its DURATION), and what can burn
 * under it (grass, doors, bookshelves) burns down to embers.
 */
public class Fire extends Blob {

	@Override
	protected void evolve() {

		Level level = Dungeon.level;
		int w = level.width();
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				if (cur[cell] <= 0) {
					continue;
				}

				Char ch = Actor.findChar( cell );
				if (ch != null && !ch.isImmune( getClass() )) {
					Burning burning = Buff.affect( ch, Burning.class );
					// This only raises the time left and never shortens a longer burn that is
					// already running.
					burning.left = Math.max( burning.left, Burning.DURATION );
				}

				// Checked on every burning cell each turn, with a map redraw for each changed
				// cell.
				if (level.flamable[cell]) {
					Level.set( cell, Terrain.EMBERS, level );
					GameScene.updateMap( cell );
				}
			}
		}

		super.evolve();
	}
}
