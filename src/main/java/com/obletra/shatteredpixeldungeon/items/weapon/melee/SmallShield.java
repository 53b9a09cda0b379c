/*
 * Tier-1 shield-weapon whose maximum damage and defense factor are both 5 plus 2 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class SmallShield extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG16;

		tier = 1;
	}
	@Override
	public int max(int lvl) {
		return  lvl*2+5;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 5 + 2*level;
	}

}
