/*
 * Tier-5 melee weapon that doubles as a shield: its maximum damage and its defense factor both
 * start at 15 and grow by 5 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class BigShield extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG21;

		tier = 5;
	}
	@Override
	public int max(int lvl) {
		return  lvl*5+15;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 15 + 5*level;
	}

}
