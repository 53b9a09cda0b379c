/*
 * Each act wears away one point of shielding and sets the target's needsShieldUpdate. It detaches
 * once none is left, so 1 point lasts a single turn.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * A barrier of shielding (the potion of shielding, the shield foods): it takes damage before HP
 * does, wears away a point a turn and goes when it is used up.
 */
public class Barrier extends ShieldBuff {

	@Override
	public boolean act() {
		if (shielding > 0) {
			shielding--;
			target.needsShieldUpdate = true;
		}
		if (shielding <= 0) {
			detach();
		}
		spend( TICK );
		return true;
	}
}
