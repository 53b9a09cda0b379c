/*
 * Fires by making a new Bomb and calling its explode on the trap's own cell.
 */
package com.obletra.shatteredpixeldungeon.levels.traps;

import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;

// a bomb goes off on the trap's cell
public class ExplosiveTrap extends Trap {

	@Override
	public void activate() {
		new Bomb().explode( pos );
	}
}
