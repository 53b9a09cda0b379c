/*
 * Takes any wand or EquipableItem into a fixed 20 slots that, unlike the plain Bag's capacity, do
 * not grow with Dungeon.背包; it sells for 60.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;

/**
 * Holds wands and equipment (the kinds the shop counts for it); thrown weapons kept here wear out
 * more slowly (MissileWeapon.holster).
 */
public class MagicalHolster extends Bag {

	@Override
	public boolean canHold( Item item ) {
		return item instanceof Wand || item instanceof EquipableItem;
	}

	@Override
	public int capacity() {
		return 20;
	}

	@Override
	public int price() {
		return 60;
	}
}
