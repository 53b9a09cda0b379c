/*
 * Looks up the character on pos and, unless the cell is empty or the character flies, gives it
 * Cripple through Buff.prolong with a duration of 10.
 */
package com.obletra.shatteredpixeldungeon.levels.traps;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;

// jaws close on whoever stands on the trap's cell: crippled for a while
public class GrippingTrap extends Trap {

	@Override
	public void activate() {
		Char ch = Actor.findChar( pos );
		if (ch != null && !ch.flying) {
			Buff.prolong( ch, Cripple.class, 10f );
		}
	}
}
