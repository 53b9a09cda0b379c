/*
 * Tier 2 with its own sprite; each upgrade raises its top block by 2, starting from 4 at level 0.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A leather coat (皮衣) the clb gnoll may drop: tier 2, with the tier's stats.
 */
public class u76aeu8863 extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_LEATHER_COAT;
	}

	public u76aeu8863() {
		super( 2 );
	}
}
