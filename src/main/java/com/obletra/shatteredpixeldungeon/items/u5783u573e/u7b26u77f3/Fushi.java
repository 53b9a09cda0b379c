/*
 * Subclasses BagPurgeStone only to change its price to 10 per piece, so a stack of 3 prices at 30.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7b26u77f3;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.BagPurgeStone;

/**
 * 符石, a rune stone (a BagPurgeStone): what Generator.Category.FUSHI gives, so what a broken
 * stone (石头) yields and one of the shop's wares.
 */
public class Fushi extends BagPurgeStone {

	@Override
	public int price() {
		return 10 * quantity;
	}
}
