/*
 * A lasting buff that, once attached, sets a mob's alignment to ALLY.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * Corrupted: a mob under it turns to the hero's side for good.
 */
public class Corruption extends Buff {

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Only mobs change side; any other character keeps its alignment though the buff stays
			// on it, and nothing here resets alignment on detach.
			if (target instanceof Mob) {
				target.alignment = Char.Alignment.ALLY;
			}
			return true;
		} else {
			return false;
		}
	}
}
