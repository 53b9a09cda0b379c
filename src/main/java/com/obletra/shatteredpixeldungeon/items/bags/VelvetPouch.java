/*
 * Takes Food and Bomb items into a fixed 20 slots; since every special bomb extends Bomb, all of
 * them fit as well. Sells for 30.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.Food;

/**
 * Holds food and bombs (the kinds the shop counts for it).
 */
public class VelvetPouch extends Bag {

	@Override
	public boolean canHold( Item item ) {
		return item instanceof Food || item instanceof Bomb;
	}

	@Override
	public int capacity() {
		return 20;
	}

	@Override
	public int price() {
		return 30;
	}
}
