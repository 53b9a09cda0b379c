/*
 * Passes tier 4 up and sets its sprite; at level 0 the tier formulas give a block of 0 to 8.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Steel armour (Gtj): tier 4, with the tier's stats; sold in the shop at depth 16 and pieced together from brick rubble (_04Gtj).
 */
public class Gtj extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_GTJ;
	}

	public Gtj() {
		super( 4 );
	}
}
