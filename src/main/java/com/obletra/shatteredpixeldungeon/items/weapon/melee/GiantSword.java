/*
 * Tier-6 melee weapon whose defense factor starts at 11 and rises by 4 per level, so level 3 gives
 * 23.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class GiantSword extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG438;
		
		tier = 6;
		defaultAction = AC_DROP;
	}
	@Override
	public int defenseFactor( Char owner ) {
		return 11 + 4*level;
	}
}
