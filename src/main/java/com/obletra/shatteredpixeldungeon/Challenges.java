/*
 * Names the challenge bits; a game can hold both, so challenges 3 makes isChallenged true for
 * SECOND_BOOK (1) and for NIGHT_BLINDNESS (2).
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.items.Item;

/**
 * The challenges, as bits of Dungeon.challenges (Dungeon.isChallenged(mask)); they are taken from
 * the settings when a game starts.
 */
public class Challenges {

	// HeroClass.initHero: a second starting book.
	public static final int SECOND_BOOK = 1;
	// Timer: checked while the hero has NightAilmentBuff.
	public static final int NIGHT_BLINDNESS = 2;

	// Neither challenge keeps an item out of the game.
	public static boolean isItemBlocked( Item item ) {
		return false;
	}
}
