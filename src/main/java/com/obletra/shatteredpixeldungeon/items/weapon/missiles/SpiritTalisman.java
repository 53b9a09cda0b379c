/*
 * A MissileWeapon set up by its sprite, tier 1 and bones false; all throwing behaviour is
 * inherited.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A spirit talisman (灵符) to throw: a stackable tier 1 thrown weapon.
 */
public class SpiritTalisman extends MissileWeapon {

	{
		image = ItemSpriteSheet.SPIRIT_TALISMAN;
		tier = 1;

		bones = false;
	}
}
