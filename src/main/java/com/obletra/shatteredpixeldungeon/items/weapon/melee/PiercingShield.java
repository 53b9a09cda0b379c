/*
 * Tier-4 shield that hurts attackers when it blocks and has a defense factor of 20 plus 4 per
 * level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PiercingShield extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG912;
		
		tier = 4;
		defaultAction = AC_DROP;
	}
	@Override
	public int STRReq(int lvl){
		// Level 0 needs 14 strength, and level 3 drops the requirement to 12.
		return 14 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}
	@Override
	public int blockproc(Char attacker, Char defender, int damage) {
		// Each block bleeds the attacker and deals it 10 plus 2 per level before the parent's
		// block handling, so level 3 deals 16.
		Buff.affect(attacker, Bleeding.class);
		attacker.damage(10+level*2, attacker);
		return super.blockproc(attacker, defender, damage);
	}
	@Override
	public int defenseFactor( Char owner ) {
		return 20 + 4*level;
	}

}
