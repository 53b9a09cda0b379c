/*
 * A MissileWeapon set up by its sprite, tier 1 and bones false; throwing behaviour is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A stone to throw: a stackable tier 1 thrown weapon.
 */
public class ThrowingStone extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_STONE;
		tier = 1;

		bones = false;
	}
}
