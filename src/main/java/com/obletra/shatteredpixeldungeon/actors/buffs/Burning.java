/*
 * Damage over time whose damage grows with depth and which ends early in water unless the target
 * flies.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.Random;

/**
 * On fire: the character takes fire damage each turn for the turns left (left, DURATION unless
 * set). Stepping into water puts it out.
 */
public class Burning extends DamageOverTime {

	public static final float DURATION = 8f;

	{
		// Starts at DURATION, so Buff.affect(target, Burning.class, 4) on a new burn gives 12
		// turns, while prolong with 4 keeps 8.
		left = DURATION;
	}

	@Override
	protected int damage() {
		// At depth 10 the top is 3 + 2 = 5, so each turn deals 1 to 5.
		return Random.NormalIntRange( 1, 3 + Dungeon.depth / 4 );
	}

	@Override
	protected boolean over() {
		return super.over() || Dungeon.level.water[target.pos] && !target.flying;
	}
}
