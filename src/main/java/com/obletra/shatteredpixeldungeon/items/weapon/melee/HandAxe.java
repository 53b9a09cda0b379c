/*
 * A melee weapon set up by its sprite and tier 2 alone; all behaviour is MeleeWeapon's.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A hand axe: a tier 2 melee weapon, sold in the shop at depth 6.
 */
public class HandAxe extends MeleeWeapon {

	{
		image = ItemSpriteSheet.HAND_AXE;
		tier = 2;
	}
}
