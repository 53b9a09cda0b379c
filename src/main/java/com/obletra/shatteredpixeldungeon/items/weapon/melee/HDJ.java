/*
 * A melee weapon defined by its sprite and tier 3 alone; all behaviour comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The blade 露米娅 leaves behind: a tier 3 melee weapon.
 */
public class HDJ extends MeleeWeapon {

	{
		image = ItemSpriteSheet.HDJ;
		tier = 3;
	}
}
