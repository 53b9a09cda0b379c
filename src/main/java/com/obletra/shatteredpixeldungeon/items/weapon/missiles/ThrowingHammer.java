/*
 * A MissileWeapon set up by its sprite and tier 5 alone; all throwing behaviour is inherited
 * unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A hammer to throw: a stackable tier 5 thrown weapon, sold at depth 21.
 */
public class ThrowingHammer extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_HAMMER;
		tier = 5;
	}
}
