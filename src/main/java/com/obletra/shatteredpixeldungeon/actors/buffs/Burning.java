package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/**
 * On fire: the character takes fire damage each turn for the turns left (left, DURATION unless
 * set). Stepping into water puts it out.
 */
public class Burning extends Buff {

	public static final float DURATION = 8f;

	public float left = DURATION;

	@Override
	public boolean act() {

		if (target.isAlive() && !(Dungeon.level.water[target.pos] && !target.flying)) {

			target.damage( Random.NormalIntRange( 1, 3 + Dungeon.depth / 4 ), this );
			if (!target.isAlive() && target == Dungeon.hero) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( this, "ondeath" ) );
			}

			spend( TICK );
			left -= TICK;
			if (left <= 0) {
				detach();
			}

		} else {
			detach();
		}

		return true;
	}

	private static final String LEFT = "left";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( LEFT, left );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		left = bundle.getFloat( LEFT );
	}
}
