/*
 * Sets the sprite, tier 1 and bones false; all other behaviour is inherited unchanged from
 * MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A worn shortsword, the warrior's starting weapon: a tier 1 melee weapon.
 */
public class WornShortsword extends MeleeWeapon {

	{
		image = ItemSpriteSheet.WORN_SHORTSWORD;
		tier = 1;

		bones = false;
	}
}
