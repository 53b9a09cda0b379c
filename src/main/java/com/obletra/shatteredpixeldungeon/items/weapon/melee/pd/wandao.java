/*
 * Sets only a sprite and tier 3 on a MeleeWeapon; subclasses inherit both unless their own
 * initializers change them.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A curved blade (弯刀) that Kawa may drop: a tier 3 melee weapon. Spear2 and HeavySpear build on
 * it.
 */
public class wandao extends MeleeWeapon {

	{
		image = ItemSpriteSheet.WANDAO;
		tier = 3;
	}
}
