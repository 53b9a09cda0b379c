/*
 * A MissileWeapon set up by its sprite and tier 2 alone; all throwing behaviour is inherited
 * unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A fishing spear to throw: a stackable tier 2 thrown weapon, sold at depth 6.
 */
public class FishingSpear extends MissileWeapon {

	{
		image = ItemSpriteSheet.FISHING_SPEAR;
		tier = 2;
	}
}
