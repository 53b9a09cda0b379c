/*
 * Takes only Scroll items, up to a fixed 20 that ignores Dungeon.背包; sells for 40.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;

/**
 * Holds scrolls.
 */
public class ScrollHolder extends Bag {

	@Override
	public boolean canHold( Item item ) {
		return item instanceof Scroll;
	}

	@Override
	public int capacity() {
		return 20;
	}

	@Override
	public int price() {
		return 40;
	}
}
