/*
 * An untimed sleep that holds one count of paralysed and checks each TICK whether to end. A mob
 * ends it once its state is no longer SLEEPING; any other character ends it once HP reaches HT.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * A deep sleep: the character does nothing (Char.paralysed). A mob sleeps until something wakes
 * it (being hurt wakes it); the hero sleeps until he is hurt or has slept back to full health,
 * a point of HP a turn.
 */
public class MagicalSleep extends Buff {

	@Override
	public boolean attachTo( Char target ) {
		if (super.attachTo( target )) {
			target.paralysed++;
			// Mobs are also put in SLEEPING, which act then watches.
			if (target instanceof Mob) {
				((Mob)target).state = ((Mob)target).SLEEPING;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean act() {
		if (target instanceof Mob) {
			if (((Mob)target).state != ((Mob)target).SLEEPING) {
				detach();
			}
		} else if (target.HP < target.HT) {
			// A non-mob at 8 of 10 HP heals to 9, then 10, and the third act detaches.
			target.HP++;
		} else {
			detach();
		}
		spend( TICK );
		return true;
	}

	@Override
	public void detach() {
		// paralysed only drops while attached, matching the single raise in attachTo.
		if (target != null && target.buffs().contains( this )) {
			target.paralysed--;
		}
		super.detach();
	}
}
