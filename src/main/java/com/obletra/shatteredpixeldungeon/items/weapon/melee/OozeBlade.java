/*
 * Long-reach tier 7 blade whose strength requirement drops below zero as it levels, paired with a
 * fixed negative defense factor. Each hit slows the target, may double the damage and may apply
 * Ooze.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

public class OozeBlade extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG917;
		tier = 7;
		defaultAction = "DROP";
		RCH = 3;    //extra reach
	}

	@Override
	public int STRReq(int lvl){
		// Subtracts the inverse triangular number of the level: level 3 gives (√25-1)/2=2, so -2,
		// and level 6 gives -3.
		return 0 -   (int)((Math.sqrt(Math.max(0,lvl)*8 + 1) - 1)/2);
	}


	@Override
	public int defenseFactor( Char owner ) {
		return -30;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong( defender, Slow.class, 30);
		// The 1-in-4 doubling is applied before super.proc receives the damage.
		if (Random.Int(4)==0)
			damage*=2;
		if (Random.Int(2)==0)
			Buff.affect( defender, Ooze.class);

		return super.proc(attacker, defender, damage);
	}

}
