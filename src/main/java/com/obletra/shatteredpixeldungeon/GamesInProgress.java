/*
 * Set by newGame() and by loadGame() from the restored hero.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;

// The game being played: the hero class chosen for it.
public class GamesInProgress {

	public static HeroClass selectedClass;
}
