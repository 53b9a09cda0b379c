/*
 * A tier-3 melee weapon whose top damage and defense bonus are both 11 plus 4 per level, e.g. 19
 * at level 2.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class SteelShield extends MeleeWeapon {
	{
		image = ItemSpriteSheet.DG20;
		tier = 3;
	}

	@Override
	public int max(int lvl) {
		return  11 +
		        4*lvl;
	}

	@Override
	public int defenseFactor(Char owner) {
		return  11 +
				4*level;
	}


}
