/*
 * A MissileWeapon set up by its sprite and tier 4 alone; all throwing behaviour is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A tomahawk to throw: a stackable tier 4 thrown weapon, sold at depth 16.
 */
public class Tomahawk extends MissileWeapon {

	{
		image = ItemSpriteSheet.TOMAHAWK;
		tier = 4;
	}
}
