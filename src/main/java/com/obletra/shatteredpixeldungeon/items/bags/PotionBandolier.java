/*
 * Takes potions and Plant.Seed items, swept in when the bandolier is collected, into a fixed 20
 * slots unaffected by Dungeon.背包; sells for 40.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.plants.Plant;

/**
 * Holds potions, and seeds (the kind the shop counts for it).
 */
public class PotionBandolier extends Bag {

	@Override
	public boolean canHold( Item item ) {
		return item instanceof Potion || item instanceof Plant.Seed;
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
