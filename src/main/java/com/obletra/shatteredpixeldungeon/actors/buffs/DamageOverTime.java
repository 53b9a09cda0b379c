/*
 * Base of buffs that hurt each turn. Time given through spend or postpone goes into left instead
 * of delaying the buff. act schedules itself one TICK at a time through the superclass and
 * detaches when left runs out or over() says so.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

/**
 * Hurts the character each turn for the turns left: Buff.affect with a duration adds to them,
 * Buff.prolong keeps the longer.
 */
public abstract class DamageOverTime extends Buff {

	public float left;

	@Override
	protected void spend( float time ) {
		// Adds turns: 3 left plus affect with 5 gives 8.
		left += time;
	}

	@Override
	protected void postpone( float time ) {
		// Keeps the longer: 3 left, prolong 5 gives 5; 8 left stays 8.
		left = Math.max( left, time );
	}

	// the damage of one turn
	protected abstract int damage();

	// whether it is over before this turn's damage
	protected boolean over() {
		return !target.isAlive();
	}

	@Override
	public boolean act() {

		if (!over()) {

			// Damage comes before the countdown, so a buff with left at 0 still hurts once before
			// it goes.
			target.damage( damage(), this );
			if (!target.isAlive() && target == Dungeon.hero) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( this, "ondeath" ) );
			}

			// Calls super.spend, not the override, so the buff is rescheduled instead of adding to
			// left.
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
