/*
 * A melee weapon defined by its sprite and tier 3 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The sword a 翁鬼 drops: a tier 3 melee weapon.
 */
public class WengiSword extends MeleeWeapon {

	{
		image = ItemSpriteSheet.WENGI_SWORD;
		tier = 3;
	}
}
