/*
 * Equipping it attaches an Aim buff, and both multipliers raise a base to the summed Aim strength.
 * With no ring the bonus is 0 and both multipliers are 1. One +0 ring gives 1.2 and 1.5. Two +0
 * rings give 1.44 and 2.25. A -2 ring gives bonus -1, so damage drops to about 0.83.
 */
package com.obletra.shatteredpixeldungeon.items.rings;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Worn, it makes its wearer's thrown weapons hit harder and wear out more slowly.
 */
public class RingOfSharpshooting extends Ring {

	{
		image = ItemSpriteSheet.RING_SHARPSHOOTING;
	}

	@Override
	protected RingBuff buff() {
		// Each activation makes a new Aim bound to this ring.
		return new Aim();
	}

	// 1.2 for each point of the worn rings' strength
	public static float damageMultiplier( Char target ) {
		return (float)Math.pow( 1.2, getBonus( target, Aim.class ) );
	}

	// 1.5 for each point of the worn rings' strength
	public static float durabilityMultiplier( Char target ) {
		return (float)Math.pow( 1.5, getBonus( target, Aim.class ) );
	}

	public class Aim extends RingBuff {
	}
}
