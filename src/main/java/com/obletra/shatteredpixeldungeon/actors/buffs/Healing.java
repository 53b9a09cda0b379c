/*
 * Heals over time from a pool. Each act takes a heal out of healingLeft, raises HP up to HT and
 * reschedules one TICK later until the pool is empty or the target is dead. Whoever makes the buff
 * sets the three fields, and all three are saved.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/**
 * Healing over time: each turn the character gets back percentHealPerTick of what is left to heal
 * plus flatHealPerTick (at least 1, at most what is left), until healingLeft is used up.
 */
public class Healing extends Buff {

	/**
	 * The pool shrinks by the full heal even when HP is already at HT, so healing past full is
	 * lost.
	 */
	public int healingLeft;
	public float percentHealPerTick;
	public int flatHealPerTick;

	@Override
	public boolean act() {

		if (target.isAlive() && healingLeft > 0) {

			// With 20 left, 0.25 and 1: 5 + 1 = 6, leaving 14; next round(3.5) = 4, plus 1 is 5,
			// leaving 9.
			int heal = Math.round( healingLeft * percentHealPerTick ) + flatHealPerTick;
			// At least 1 so a zero rate still empties the pool; at most the pool so it never goes
			// negative.
			heal = Math.min( healingLeft, Math.max( 1, heal ) );
			target.HP = Math.min( target.HT, target.HP + heal );
			healingLeft -= heal;

			spend( TICK );
			if (healingLeft <= 0) {
				detach();
			}

		} else {
			detach();
		}

		return true;
	}

	private static final String LEFT = "left";
	private static final String PERCENT = "percent";
	private static final String FLAT = "flat";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( LEFT, healingLeft );
		bundle.put( PERCENT, percentHealPerTick );
		bundle.put( FLAT, flatHealPerTick );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		healingLeft = bundle.getInt( LEFT );
		percentHealPerTick = bundle.getFloat( PERCENT );
		flatHealPerTick = bundle.getInt( FLAT );
	}
}
