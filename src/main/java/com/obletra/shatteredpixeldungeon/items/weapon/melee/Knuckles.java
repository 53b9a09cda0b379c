/*
 * Sets the sprite, tier 1 and bones false, and inherits all behaviour from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Knuckle-dusters, the huntress's starting weapon: a tier 1 melee weapon.
 */
public class Knuckles extends MeleeWeapon {

	{
		image = ItemSpriteSheet.KNUCKLES;
		tier = 1;

		bones = false;
	}
}
