/*
 * A melee weapon defined by its sprite and tier 4 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A broad blade (大刀) that Kawa may drop: a tier 4 melee weapon.
 */
public class Dadao extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DADAO;
		tier = 4;
	}
}
