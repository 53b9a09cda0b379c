/*
 * Tier-5 melee weapon that changes only its sprite, its tier and its default action, which is
 * dropping it.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class BigSword extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG14;
		
		tier = 5;
		defaultAction = AC_DROP;
	}
}
