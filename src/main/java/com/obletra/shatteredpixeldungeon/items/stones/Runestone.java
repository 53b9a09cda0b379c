/*
 * Subclasses supply activate, which onThrow calls with the landing cell. Stones stack, throwing is
 * their default action, and all of them count as identified and not upgradable.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;

/**
 * A stone that is thrown: where it lands it works (activate) and is used up. One that falls into
 * a chasm is lost like any thrown item.
 */
public abstract class Runestone extends Itemu9644u5c5e {

	// the kind's number among the stones
	public int initials;

	{
		stackable = true;
		defaultAction = AC_THROW;
	}

	@Override
	public void onThrow( int cell ) {
		// A pit cell gets the inherited throw handling, so activate never runs there.
		if (Dungeon.level.pit[cell]) {
			super.onThrow( cell );
		} else {
			activate( cell );
		}
	}

	protected abstract void activate( int cell );

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		// The price is 10 per stone, e.g. a stack of 4 is 40.
		return 10 * quantity;
	}
}
