/*
 * Tracks hunger in level, which act raises by one point per TICK up to STARVING and satisfy lowers
 * when the hero eats. Crossing HUNGRY or STARVING logs a message once. At STARVING, starveCount
 * counts acts so one point of damage lands every STARVE_DELAY acts. A dead target stops the buff
 * acting but leaves it attached. Only level is saved, so starveCount starts over after a load.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

/**
 * The hero's hunger: it grows by one each turn; food brings it down by its energy (satisfy).
 * Past HUNGRY the hero is told he is hungry; at STARVING he loses a point of health every few
 * turns until he eats. This damage is not stopped by shields.
 */
public class Hunger extends Buff {

	public static final float HUNGRY   = 300f;
	public static final float STARVING = 450f;

	// turns between two points of starving damage
	private static final int STARVE_DELAY = 10;

	private float level;
	private int starveCount;

	@Override
	public boolean act() {

		if (target.isAlive()) {

			float before = level;
			// Capped, so level stays at STARVING and the crossing checks below fire once each time
			// the threshold is reached.
			level = Math.min( level + 1, STARVING );

			if (before < HUNGRY && level >= HUNGRY) {
				GLog.w( Messages.get( this, "onhungry" ) );
			}
			if (before < STARVING && level >= STARVING) {
				GLog.n( Messages.get( this, "onstarving" ) );
			}

			// The count only rises while starving; the first point lands on the tenth act,
			// counting the one that reached STARVING.
			if (level >= STARVING && ++starveCount >= STARVE_DELAY) {
				starveCount = 0;
				target.damage( 1, this );
				if (!target.isAlive() && target == Dungeon.hero) {
					Dungeon.fail( getClass() );
					GLog.n( Messages.get( this, "ondeath" ) );
				}
			}

			spend( TICK );

		} else {
			deactivate();
		}

		return true;
	}

	// eating: the hunger drops by the food's energy
	public void satisfy( float energy ) {
		level = Math.max( 0, level - energy );
		// Eating below STARVING restarts the count, so starving again waits a full STARVE_DELAY.
		if (level < STARVING) {
			starveCount = 0;
		}
	}

	public boolean isHungry() {
		return level >= HUNGRY;
	}


	private static final String LEVEL = "level";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( LEVEL, level );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		level = bundle.getFloat( LEVEL );
	}
}
