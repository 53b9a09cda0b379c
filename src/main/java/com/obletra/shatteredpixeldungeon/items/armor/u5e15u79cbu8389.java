/*
 * Tier 1 with its own sprite, so at level 0 it blocks 0 to 2 and needs 10 strength.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Patchouli's robe (帕秋莉), from her book (_874): tier 1, with the tier's stats.
 */
public class u5e15u79cbu8389 extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_PATCHOULI;
	}

	public u5e15u79cbu8389() {
		super( 1 );
	}
}
