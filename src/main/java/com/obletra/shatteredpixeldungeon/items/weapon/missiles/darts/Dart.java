/*
 * The plain dart sets only its sprite and tier 1. Recipes match this exact class, so subclasses
 * such as ParalyticDart never count as plain darts.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts;

import com.obletra.shatteredpixeldungeon.items.weapon.missiles.MissileWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A plain dart: a stackable tier 1 thrown weapon. Unlike other equipment it may go into a recipe,
 * where a seed tips it (TippedDart.TipDart).
 */
public class Dart extends MissileWeapon {

	{
		image = ItemSpriteSheet.DART;
		tier = 1;
	}
}
