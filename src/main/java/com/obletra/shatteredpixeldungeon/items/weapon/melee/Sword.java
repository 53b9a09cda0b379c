/*
 * A melee weapon defined by its sprite and tier 3 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A sword: a tier 3 melee weapon, sold in the shop at depth 11.
 */
public class Sword extends MeleeWeapon {

	{
		image = ItemSpriteSheet.SWORD;
		tier = 3;
	}
}
