/*
 * A melee weapon defined by its sprite and tier 3 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The sword a Bfz rarely drops: a tier 3 melee weapon.
 */
public class BfzSword extends MeleeWeapon {

	{
		image = ItemSpriteSheet.BFZ_SWORD;
		tier = 3;
	}
}
