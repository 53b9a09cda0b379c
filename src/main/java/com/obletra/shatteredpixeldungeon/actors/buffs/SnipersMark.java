/*
 * A timed mark holding one int, object, which is saved and restored with the buff.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/**
 * The character has marked a target (object, the target's actor id): thrown weapons reach it in
 * half the time (MissileWeapon.castDelay).
 */
public class SnipersMark extends FlavourBuff {

	/**
	 * Stays 0 until whoever places the mark sets it; it is the only state this buff keeps.
	 */
	public int object = 0;

	private static final String OBJECT = "object";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( OBJECT, object );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		object = bundle.getInt( OBJECT );
	}
}
