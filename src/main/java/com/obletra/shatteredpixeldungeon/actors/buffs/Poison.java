package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

/**
 * Poisoned: the character loses a point of HP each turn for the turns left.
 */
public class Poison extends Buff {

	// the turns left: Buff.affect with a duration adds to them, Buff.prolong keeps the longer
	private float left;

	@Override
	protected void spend( float time ) {
		left += time;
	}

	@Override
	protected void postpone( float time ) {
		left = Math.max( left, time );
	}

	@Override
	public boolean act() {

		if (target.isAlive()) {

			target.damage( 1, this );
			if (!target.isAlive() && target == Dungeon.hero) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( this, "ondeath" ) );
			}

			super.spend( TICK );
			left -= TICK;
			if (left <= 0) {
				detach();
			}

		} else {
			detach();
		}

		return true;
	}

	private static final String LEFT = "left";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( LEFT, left );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		left = bundle.getFloat( LEFT );
	}
}
