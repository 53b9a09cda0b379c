/*
 * A one-shot delay: three ticks after it is made, it puts MagicalSleep on a living target and
 * detaches itself.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Drowsy: after a few turns the character falls into a deep sleep (MagicalSleep).
 */
public class Drowsy extends Buff {

	{
		// the turns before sleep comes
		spend( 3f );
	}

	@Override
	public boolean act() {
		if (target.isAlive()) {
			Buff.affect( target, MagicalSleep.class );
		}
		// Detaches even if the target died, so it acts only once.
		detach();
		return true;
	}
}
