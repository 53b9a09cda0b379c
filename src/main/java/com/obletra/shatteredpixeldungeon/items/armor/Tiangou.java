/*
 * Tier 2 with its own sprite; at level 0 it blocks 0 to 4 and needs 12 strength.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Tengu (天狗) armour: tier 2, with the tier's stats; sold in the shop at depth 6.
 */
public class Tiangou extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_TIANGOU;
	}

	public Tiangou() {
		super( 2 );
	}
}
