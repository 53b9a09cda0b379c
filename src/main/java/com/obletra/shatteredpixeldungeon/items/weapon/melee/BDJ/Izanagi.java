/*
 * A tier-3 melee weapon with reach 2 whose power counter grows by one on each hit made anywhere
 * except depth 1. Power lifts maximum damage directly and, in steps of 25, the strength
 * requirement. Defense grows by 5 per upgrade level, and power is saved and restored under the
 * "power" key.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class Izanagi extends MeleeWeapon {
	{
						image = ItemSpriteSheet.SIO;
						tier = 3;
						
						power = 0;
						
						defaultAction = AC_DROP;
						
						bones = false;
						
						
					    ACC = 1.068125f;
					    
					    DLY = 0.9375f;
					    
					    拔刀剑 = 1;
					}
	
	  @Override
	    public int defenseFactor(Char owner) {
	        // Example: level 3 adds 15 to defense.
	        return (5 * level + 0);
	    }
	  
	  @Override
	    public int reachFactor(Char owner) {
	        return (2 );
	    }
	  
	public static final String POWER = "power";
	public int power = 0;
	
	

	@Override
	public int max(int str) {
		// Scales with the level asked for and power. Example: level 2, power 10 gives 16.
		return  (str*3+power) * 1;
	}
	
	@Override
	public int STRReq(int lvl) {
		// Integer division counts power in steps of 25 while each level lowers the requirement by
		// one; example: power 60, level 2 gives 14 + 2 − 2 = 14.
		return 14 + power / 25 + lvl * -1;
	}

	@Override
    public boolean reset_2() {
        return true;
    }
	
	@Override
	public int proc( Char attacker,  Char defender,  int damage) {
		// Hits on depth 1 leave power unchanged.
		if ( Dungeon.depth != 1)
		{power++;
		if (power > power+1 ) {
			power = 0;
		}
		}
		return super.proc(attacker, defender, damage);

	}


	@Override
	public int price() {
		return 0;
	}


	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		// Read after super.restoreFromBundle, so the inherited state is in place first.
		power = bundle.data.optInt(POWER);
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		bundle.put(POWER,power);
		
	}
}
