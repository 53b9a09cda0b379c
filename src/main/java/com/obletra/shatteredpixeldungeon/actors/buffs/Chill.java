/*
 * A timed slow whose strength follows the time left, read afresh through cooldown each time it is
 * asked.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Chilled: the character is slowed, the more the longer the chill has left to run (down to half
 * speed).
 */
public class Chill extends FlavourBuff {

	public static final float DURATION = 10f;

	// the share of its speed the character keeps: 0.9 with one turn left, 0.5 with five or more
	public float speedFactor() {
		// With 3 turns left: 1 - 0.3 = 0.7.
		return Math.max( 0.5f, 1f - cooldown() * 0.1f );
	}
}
