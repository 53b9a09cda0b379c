/*
 * A timed buff that records the level's viewDistance on attach and puts it back on detach; the
 * recorded value is saved with the buff, so a loaded game can still restore it.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Bundle;

/**
 * Night blindness (夜盲症): while the hero has it, Timer darkens the level (its view distance goes
 * to 0); when it ends the level's view distance is what it was before.
 */
public class u591cu76f2u75c7 extends FlavourBuff {

	private int viewDistance;

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			// Only a positive distance is recorded; if the level is already at 0, the field stays
			// 0 and detach restores nothing.
			if (Dungeon.level != null && Dungeon.level.viewDistance > 0) {
				viewDistance = Dungeon.level.viewDistance;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void detach() {
		// Checked while still attached, so the restore happens once; it writes to whatever
		// Dungeon.level is at that moment.
		if (target != null && target.buffs().contains( this ) && viewDistance > 0) {
			Dungeon.level.viewDistance = viewDistance;
		}
		super.detach();
	}

	private static final String VIEW_DISTANCE = "viewDistance";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( VIEW_DISTANCE, viewDistance );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		viewDistance = bundle.getInt( VIEW_DISTANCE );
	}
}
