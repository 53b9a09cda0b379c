/*
 * Equipping it attaches a Wealth buff, and dropChanceMultiplier raises 1.2 to the summed Wealth
 * strength. With no ring it returns 1. One +0 ring gives 1.2 and a +1 ring gives 1.44. A -1 ring
 * has strength 0 and changes nothing.
 */
package com.obletra.shatteredpixeldungeon.items.rings;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Worn, it makes the things its wearer kills more likely to leave loot: the chance of a drop is
 * multiplied by dropChanceMultiplier.
 */
public class RingOfWealth extends Ring {

	{
		image = ItemSpriteSheet.RING_WEALTH;
	}

	@Override
	protected RingBuff buff() {
		return new Wealth();
	}

	// 1.2 for each point of the worn rings' strength
	public static float dropChanceMultiplier( Char target ) {
		return (float)Math.pow( 1.2, getBonus( target, Wealth.class ) );
	}

	public class Wealth extends RingBuff {
	}
}
