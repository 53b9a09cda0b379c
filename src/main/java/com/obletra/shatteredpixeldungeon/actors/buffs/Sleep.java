/*
 * A timed buff that puts a mob into SLEEPING when attached. detach changes nothing, so the mob
 * stays asleep after the buff ends until it wakes. Characters other than mobs only carry it.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * Sends a mob to sleep: it falls back into its sleeping state (it wakes as a sleeping mob does).
 */
public class Sleep extends FlavourBuff {

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			if (target instanceof Mob) {
				((Mob)target).state = ((Mob)target).SLEEPING;
			}
			return true;
		} else {
			return false;
		}
	}
}
