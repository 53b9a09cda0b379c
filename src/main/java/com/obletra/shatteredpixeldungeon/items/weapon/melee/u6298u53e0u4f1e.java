/*
 * A melee weapon set up by its sprite, tier 1 and bones false, with no behaviour of its own.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 折叠伞, a folding umbrella, the huntress's second weapon from the start: a tier 1 melee weapon.
 */
public class u6298u53e0u4f1e extends MeleeWeapon {

	{
		image = ItemSpriteSheet.UMBRELLA;
		tier = 1;

		bones = false;
	}
}
