/*
 * A timed freeze that holds one count of the target's paralysed while attached and puts out
 * Burning as it starts.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/**
 * Frozen solid: the character cannot act for DURATION turns (Char.paralysed), and the fire on it
 * goes out. A blow on the hero breaks the ice (ProtectedChar takes it off).
 */
public class Frost extends FlavourBuff {

	/**
	 * The initializer already spends this, so Buff.affect with 5 on a new Frost gives 15 turns.
	 */
	public static final float DURATION = 10f;

	{
		// given without a duration, it lasts DURATION
		spend( DURATION );
	}

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Raised here and lowered in detach, so each Frost holds exactly one count.
			target.paralysed++;
			Buff.detach( target, Burning.class );
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		// The contains check makes a second detach, after the buff is already off, leave paralysed
		// alone.
		if (target != null && target.buffs().contains( this )) {
			target.paralysed--;
		}
		super.detach();
	}
}
