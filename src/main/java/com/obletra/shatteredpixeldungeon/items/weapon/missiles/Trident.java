/*
 * A MissileWeapon set up by its sprite and tier 5 alone; all throwing behaviour is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A trident to throw: a stackable tier 5 thrown weapon, sold at depth 21.
 */
public class Trident extends MissileWeapon {

	{
		image = ItemSpriteSheet.TRIDENT;
		tier = 5;
	}
}
