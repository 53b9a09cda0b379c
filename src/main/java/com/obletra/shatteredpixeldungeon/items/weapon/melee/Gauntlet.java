/*
 * Sets only the sprite and tier 5 and overrides nothing, so any special handling must come from
 * code that checks for this class.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A gauntlet worn on the fist: a tier 5 melee weapon. Like Yugi's fists and StarPlatinum, thieves
 * cannot take it from its wearer (FlyingThief, om, BombardierBoss).
 */
public class Gauntlet extends MeleeWeapon {

	{
		image = ItemSpriteSheet.GAUNTLET;
		tier = 5;
	}
}
