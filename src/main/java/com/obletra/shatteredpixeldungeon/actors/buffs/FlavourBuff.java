/*
 * A timed buff whose single act removes it, so its length is just the time spent on it before it
 * acts.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * A buff that only lasts: it is given a duration (Buff.affect / Buff.prolong) and goes away when
 * its time comes.
 */
public class FlavourBuff extends Buff {

	@Override
	public boolean act() {
		detach();
		return true;
	}
}
