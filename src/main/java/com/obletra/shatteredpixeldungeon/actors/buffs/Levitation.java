/*
 * A timed buff that sets flying while attached and puts back the earlier flag when it goes.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/**
 * Floating: the character flies while it lasts (nothing on the ground reacts to it), and comes
 * down to what it was before when it ends.
 */
public class Levitation extends FlavourBuff {

	private boolean wasFlying;

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Saved so a character that already flew still flies afterwards; Buff.affect reuses an
			// existing Levitation, so this is read once per buff.
			wasFlying = target.flying;
			target.flying = true;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		// Restored only while still attached, so a repeated detach does not overwrite a flag
		// changed since.
		if (target != null && target.buffs().contains( this )) {
			target.flying = wasFlying;
		}
		super.detach();
	}
}
