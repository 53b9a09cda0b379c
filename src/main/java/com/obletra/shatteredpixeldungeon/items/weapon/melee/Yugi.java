/*
 * Sets the sprite, tier 1 and bones false and overrides nothing, so protection from theft must
 * come from code checking this class.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Yugi's own fists, her starting weapon: a tier 1 melee weapon. Thieves cannot take it from her
 * (FlyingThief, om).
 */
public class Yugi extends MeleeWeapon {

	{
		image = ItemSpriteSheet.YUGI;
		tier = 1;

		bones = false;
	}
}
