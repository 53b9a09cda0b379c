/*
 * A timed fear that puts a mob in FLEEING while attached and sends it to HUNTING when it ends;
 * recover cuts the time left.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * Terrified: a mob under it flees from its enemy and hunts it again when the terror ends. Each
 * blow the character takes shortens it (recover).
 */
public class Terror extends FlavourBuff {

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			if (target instanceof Mob) {
				((Mob)target).state = ((Mob)target).FLEEING;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		// Only a mob still FLEEING is switched, so one whose state changed meanwhile keeps that
		// state.
		if (target instanceof Mob && ((Mob)target).state == ((Mob)target).FLEEING) {
			((Mob)target).state = ((Mob)target).HUNTING;
		}
		super.detach();
	}

	// takes time turns off what is left
	public void recover( float time ) {
		// A negative spend moves its act earlier: 5 turns left, recover(2) leaves 3.
		spend( -time );
	}
}
