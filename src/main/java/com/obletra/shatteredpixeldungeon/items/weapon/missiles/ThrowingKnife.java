/*
 * A MissileWeapon set up by its sprite, tier 1 and bones false; throwing behaviour is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A knife to throw: a stackable tier 1 thrown weapon.
 */
public class ThrowingKnife extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_KNIFE;
		tier = 1;

		bones = false;
	}
}
