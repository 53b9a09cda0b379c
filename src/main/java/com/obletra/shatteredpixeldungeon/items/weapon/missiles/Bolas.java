/*
 * A MissileWeapon set up by its sprite and tier 3 alone; all throwing behaviour is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Bolas to throw: a stackable tier 3 thrown weapon, sold at depth 11.
 */
public class Bolas extends MissileWeapon {

	{
		image = ItemSpriteSheet.BOLAS;
		tier = 3;
	}
}
