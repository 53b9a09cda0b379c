/*
 * A MissileWeapon set up by its sprite and tier 4 alone; all throwing behaviour is inherited
 * unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A javelin: a stackable tier 4 thrown weapon, sold at depth 16 and left by the 陨石 sentry.
 */
public class Javelin extends MissileWeapon {

	{
		image = ItemSpriteSheet.JAVELIN;
		tier = 4;
	}
}
