/*
 * Damage over time at one point per act, so a new Poison given 5 turns deals 5.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Poisoned: the character loses a point of HP each turn for the turns left.
 */
public class Poison extends DamageOverTime {

	@Override
	protected int damage() {
		return 1;
	}
}
