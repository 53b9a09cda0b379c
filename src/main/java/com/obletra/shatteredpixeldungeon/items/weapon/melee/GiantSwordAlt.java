/*
 * Tier-6 melee weapon that matches GiantSword except for its sprite: its defense factor is 11 plus
 * 4 per level, so level 2 gives 19.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class GiantSwordAlt extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG914;
		
		tier = 6;
		defaultAction = AC_DROP;
	}
	@Override
	public int defenseFactor( Char owner ) {
		return 11 + 4*level;
	}
}
