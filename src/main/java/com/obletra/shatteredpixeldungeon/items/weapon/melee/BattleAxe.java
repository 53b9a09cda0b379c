/*
 * Declares a melee weapon that sets only its sprite and tier 4, with everything else inherited
 * from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A battle axe: a tier 4 melee weapon, sold in the shop at depth 16.
 */
public class BattleAxe extends MeleeWeapon {

	{
		image = ItemSpriteSheet.BATTLE_AXE;
		tier = 4;
	}
}
