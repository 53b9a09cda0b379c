/*
 * Tier-6 weapon whose damage ceiling and defense factor both equal its level plus the hero's raw
 * strength, with a minimum damage of 0.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Scales extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG497;
		
		tier = 6;
	}

	@Override
	public int STRReq(int lvl){
		// The base of 10 is lowered by half the integer part of sqrt(8*lvl+1)-1, so level 3 gives
		// 8.
		return 10 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}
	@Override
	public int min(int lvl) {
		return  0*lvl;
	}

	//damage and defense scale with the hero's strength
	@Override
	public int max(int lvl) {
		// Level 2 with 12 strength gives a maximum of 14, and the hero is always read from
		// Dungeon.
		return  lvl*1
				+Dungeon.hero.STR*1;
	}

	@Override
	public int defenseFactor( Char owner ) {
		// This reads the hero's strength even when owner is another character.
		return level*1
				+Dungeon.hero.STR*1;
	}
}
