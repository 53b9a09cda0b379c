/*
 * Accepts the boss to show through a static method that ignores it.
 */
package com.obletra.shatteredpixeldungeon.ui;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * The health bar of the boss being fought. Nothing is drawn.
 */
public class BossHealthBar {

	public static void assignBoss( Mob boss ) {
	}
}
