/*
 * Sets the sprite, tier 1 and bones false; every other behaviour is inherited from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The rogue's starting blade: a tier 1 melee weapon.
 */
public class Dagger extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DAGGER;
		tier = 1;

		bones = false;
	}
}
