/*
 * On each act the target loses (level + 1) / 2 of the remaining level through target.damage, with
 * this buff as the source so resistances to Bleeding apply. The buff detaches once level reaches 0
 * or the target is dead. level is saved with the buff.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

/**
 * Bleeding: level is the blood still to lose. Each turn the character loses half of it (rounded
 * up) until none is left, so set(6) costs 3, 2 and 1 HP over three turns. Given without set, it
 * bleeds 4.
 */
public class Bleeding extends Buff {

	private int level = 4;

	public void set( int level ) {
		this.level = level;
	}

	@Override
	public boolean act() {

		if (target.isAlive() && level > 0) {

			// Rounding up gives the last point a turn of its own: level 1 costs 1.
			int dmg = (level + 1) / 2;
			level -= dmg;
			target.damage( dmg, this );
			if (!target.isAlive() && target == Dungeon.hero) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( this, "ondeath" ) );
			}

			spend( TICK );
			if (level <= 0) {
				detach();
			}

		} else {
			// A dead target or an empty level ends the buff without spending time.
			detach();
		}

		return true;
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
		level = bundle.getInt( LEVEL );
	}
}
