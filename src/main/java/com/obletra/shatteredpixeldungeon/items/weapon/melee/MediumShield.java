/*
 * Tier-2 shield-weapon whose maximum damage and defense factor both start at 7 and grow by 3 per
 * level, so level 2 gives 13.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class MediumShield extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG18;

		tier = 2;
	}
	@Override
	public int max(int lvl) {
		return  lvl*3+7;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 7 + 3*level;
	}

}
