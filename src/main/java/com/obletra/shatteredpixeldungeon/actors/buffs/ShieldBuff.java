/*
 * Base of shields: shielding holds the points left and absorbDamage takes damage out of them.
 * Every change, attach and detach included, sets needsShieldUpdate on the target.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Bundle;

/**
 * Shielding on a character: damage taken goes into it first. An emptied shield stays on (a
 * shield that refills, like the seal's, decides itself when to go).
 */
public abstract class ShieldBuff extends Buff {

	public int shielding;

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Set on attach and detach as well, since the target's set of shields changed.
			target.needsShieldUpdate = true;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		if (target != null) {
			target.needsShieldUpdate = true;
		}
		super.detach();
	}

	// takes what it can of dmg and returns the rest
	public int absorbDamage( int dmg ) {
		// shielding 10, dmg 4: 6 stays, 0 returned; shielding 5, dmg 8: 0 stays, 3 returned.
		if (shielding >= dmg) {
			shielding -= dmg;
			dmg = 0;
		} else {
			dmg -= shielding;
			shielding = 0;
		}
		if (target != null) {
			target.needsShieldUpdate = true;
		}
		return dmg;
	}

	private static final String SHIELDING = "shielding";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( SHIELDING, shielding );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		shielding = bundle.getInt( SHIELDING );
	}
}
