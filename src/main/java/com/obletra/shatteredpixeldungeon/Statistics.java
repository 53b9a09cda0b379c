/*
 * Two run counters, cleared by Dungeon.init() and saved with the game under the keys enemiesSlain
 * and maxDepth; Dungeon.newLevel() raises deepestFloor.
 */
package com.obletra.shatteredpixeldungeon;

import com.watabou.utils.Bundle;

// The counts of the run.
public class Statistics {

	public static int enemiesSlain;
	public static int deepestFloor;

	public static void reset() {
		enemiesSlain = 0;
		deepestFloor = 0;
	}

	private static final String SLAIN = "enemiesSlain";
	private static final String DEEPEST = "maxDepth";

	public static void storeInBundle( Bundle bundle ) {
		bundle.put( SLAIN, enemiesSlain );
		bundle.put( DEEPEST, deepestFloor );
	}

	public static void restoreFromBundle( Bundle bundle ) {
		enemiesSlain = bundle.getInt( SLAIN );
		deepestFloor = bundle.getInt( DEEPEST );
	}
}
