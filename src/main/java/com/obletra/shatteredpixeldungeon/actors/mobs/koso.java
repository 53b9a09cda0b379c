/*
 * A Skeleton subtype with fixed HP, defense and EXP. Each hit first goes through the Skeleton's
 * attackProc, then has a one in ten chance to apply Doom to the target.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.watabou.utils.Random;

//骷髅
public class koso extends Skeleton {

	public koso() {
		// The initializer block runs after this call returns, so its values override the parent's.
		super(0);
	}

	{

		spriteClass = com.obletra.shatteredpixeldungeon.sprites.koso.class;

		HT = 70;
		HP = HT;
		
		defenseSkill = 22;

		EXP = 7;
		
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		// The parent's result is kept, and that value is what gets returned.
		int dmg = super.attackProc(enemy, damage);
		// Random.Int(10) == 0 is a one in ten chance per hit.
		if (Random.Int( 10 ) == 0) {
			Buff.affect( enemy, Doom.class );
		}
		return dmg;
	}
	
	
}
