/*
 * An untimed buff that adds one HP every REGENERATION_DELAY and keeps running at full health.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Natural healing: the character gets back a point of HP every REGENERATION_DELAY turns.
 */
public class Regeneration extends Buff {

	private static final float REGENERATION_DELAY = 10f;

	@Override
	public boolean act() {
		if (target.isAlive()) {
			if (target.HP < target.HT) {
				target.HP++;
			}
			spend( REGENERATION_DELAY );
		} else {
			// A dead target keeps the buff, but it stops acting.
			deactivate();
		}
		return true;
	}
}
