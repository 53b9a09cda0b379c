/*
 * A tier-2 melee weapon whose top damage and defense bonus grow together, both 8 plus 3 per level,
 * e.g. 14 at level 2.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class IronShield extends MeleeWeapon {
	{
		image = ItemSpriteSheet.DG17;
		tier = 2;
	}

	@Override
	public int max(int lvl) {
		return  8 +
		        3*lvl;
	}

	@Override
	public int defenseFactor(Char owner) {
		return  8 +
				3*level;
	}
}
