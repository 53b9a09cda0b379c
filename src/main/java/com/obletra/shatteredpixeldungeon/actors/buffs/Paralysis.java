/*
 * A timed paralysis that holds one count of paralysed and also ends early once the damage reported
 * to processDamage adds up to half the target's HT. The running total is saved, so progress
 * survives a load.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Bundle;

/**
 * Paralysed: the character does nothing while it lasts (Char.paralysed) and every blow on it
 * lands. A hard enough beating shakes it off (the damage code passes on what it takes, through
 * processDamage): once the damage taken while paralysed reaches half of the max HP, it ends.
 */
public class Paralysis extends FlavourBuff {

	public static final float DURATION = 10f;

	// damage taken since it began
	private int damage;

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Paired with the decrement in detach.
			target.paralysed++;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		// The contains check lets processDamage call detach again after the buff is gone without
		// lowering paralysed twice.
		if (target != null && target.buffs().contains( this )) {
			target.paralysed--;
		}
		super.detach();
	}

	public void processDamage( int damage ) {
		// A buff never attached has no target and ignores damage.
		if (target == null) {
			return;
		}
		this.damage += damage;
		// Integer half: HT 25 needs 12, for example hits of 5 and 7; with HT 1 the threshold is 0,
		// so any report ends it.
		if (this.damage >= target.HT / 2) {
			detach();
		}
	}

	private static final String DAMAGE = "damage";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( DAMAGE, damage );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		damage = bundle.getInt( DAMAGE );
	}
}
