/*
 * A timed buff whose spend also pushes every other actor's time back by the same amount.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Actor;

/**
 * Time stands still for everyone but the character (the hourglass): the turns given to it are
 * added to the time of every other actor, so the character alone acts through them.
 */
public class TimeSand extends FlavourBuff {

	@Override
	protected void spend( float time ) {
		super.spend( time );
		for (Actor a : Actor.all()) {
			// The target and its own buffs are skipped so they keep their turns; with 3 spent,
			// everyone else acts 3 later.
			if (a != target && !(a instanceof Buff && ((Buff)a).target == target)) {
				a.time += time;
			}
		}
	}
}
