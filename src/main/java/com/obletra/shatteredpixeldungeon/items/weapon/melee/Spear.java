/*
 * A melee weapon defined by its sprite and tier 2 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A spear: a tier 2 melee weapon, sold in the shop at depth 6.
 */
public class Spear extends MeleeWeapon {

	{
		image = ItemSpriteSheet.SPEAR;
		tier = 2;
	}
}
