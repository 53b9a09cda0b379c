/*
 * Keeps the run's badge names in one static set; each validate method builds a name from the
 * current state and adds it, so earning a badge twice keeps a single entry. Dungeon.init() clears
 * the set, and the game save stores and restores it.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Bundle;

import java.util.HashSet;

/**
 * The badges earned in this run, each recorded by name with what it was earned for (the boss's
 * depth, the strength or item level reached, the hero class). Nothing is shown.
 */
public class Badges {

	public static HashSet<String> badges = new HashSet<>();

	public static void reset() {
		badges.clear();
	}


	/**
	 * Reads Dungeon.depth at the moment of the call, so a boss killed on depth 5 gives
	 * "boss_slain_5".
	 */
	public static void validateBossSlain() {
		badges.add( "boss_slain_" + Dungeon.depth );
	}

	public static void validateMastery() {
		badges.add( "mastery_" + Dungeon.hero.heroClass.title );
	}

	public static void validateStrengthAttained() {
		badges.add( "strength_attained_" + Dungeon.hero.STR );
	}

	public static void validateItemLevelAquired( Item item ) {
		// Level 0 or below earns nothing; level 3 gives "item_level_3".
		if (item.level > 0) {
			badges.add( "item_level_" + item.level );
		}
	}

	private static final String BADGES = "badges";

	public static void storeInBundle( Bundle bundle ) {
		bundle.put( BADGES, badges.toArray( new String[0] ) );
	}

	public static void restoreFromBundle( Bundle bundle ) {
		// Clearing first keeps an earlier run's badges out; a save without the key leaves the set
		// empty.
		badges.clear();
		String[] names = bundle.getStringArray( BADGES );
		if (names != null) {
			for (String b : names) badges.add( b );
		}
	}
}
