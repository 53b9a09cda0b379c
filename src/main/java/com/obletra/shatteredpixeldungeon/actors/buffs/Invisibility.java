/*
 * A timed invisibility, plus a static way to strip it from the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;

/**
 * The character cannot be seen while it lasts. dispel() ends the hero's invisibility (every kind
 * of it) at once: attacking, reading and the like give him away.
 */
public class Invisibility extends FlavourBuff {

	public static final float DURATION = 20f;

	public static void dispel() {
		// Does nothing while there is no hero.
		if (Dungeon.hero == null) {
			return;
		}
		for (Invisibility invis : Dungeon.hero.buffs( Invisibility.class )) {
			invis.detach();
		}
	}
}
