/*
 * A melee weapon set up by its sprite and tier 5 alone; all behaviour is MeleeWeapon's.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A greataxe: a tier 5 melee weapon, sold in the shop at depth 21.
 */
public class Greataxe extends MeleeWeapon {

	{
		image = ItemSpriteSheet.GREATAXE;
		tier = 5;
	}
}
