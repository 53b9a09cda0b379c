/*
 * Acid damage over time whose damage grows with depth.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;

/**
 * Corroded (the corrosive gases): the character takes acid damage each turn for the turns
 * left.
 */
public class Corrosion extends DamageOverTime {

	@Override
	protected int damage() {
		// Integer division: depth 4 gives 1, depth 12 gives 3.
		return 1 + Dungeon.depth / 5;
	}
}
