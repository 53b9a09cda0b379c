/*
 * A MissileWeapon set up by its sprite and tier 3 alone; all throwing behaviour is inherited
 * unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A spear to throw: a stackable tier 3 thrown weapon, sold at depth 11.
 */
public class ThrowingSpear extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_SPEAR;
		tier = 3;
	}
}
