/*
 * Acid damage over time at the same rate as Corrosion, but with a default length and washed off by
 * water.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;

/**
 * Caustic ooze: the character takes acid damage each turn for the turns left (DURATION when
 * given without one); water washes it off.
 */
public class Ooze extends DamageOverTime {

	public static final float DURATION = 20f;

	{
		// Buff.affect with 5 on a new Ooze gives 25 turns; prolong with 5 keeps 20.
		left = DURATION;
	}

	@Override
	protected int damage() {
		return 1 + Dungeon.depth / 5;
	}

	@Override
	protected boolean over() {
		return super.over() || (Dungeon.level.water[target.pos] && !target.flying);
	}
}
