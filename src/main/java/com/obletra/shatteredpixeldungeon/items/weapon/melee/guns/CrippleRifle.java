/*
 * A rifle built on LoadableWeapon whose hits Cripple the target for 2, also Slow it when the
 * selected class is WHITE, and lower the weapon's tier by one each time, down to 0. Because
 * maximum damage and reach are both multiplied by tier, the weapon weakens with use. zd is saved
 * under "zd".
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.GamesInProgress;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class CrippleRifle extends LoadableWeapon
{
	
	{
	    image = ItemSpriteSheet.DG76;
	    tier = 1 ; 

	    zd = 0;
	    
	    DLY = 1.25f;
	    
	    ACC = 2.555f;
	    

		defaultAction = "装填";
	}
	
	public static final String ZD	= "zd";
	public int zd = 0;

	@Override
	public int max( int lvl) {
		// Example: level 2, zd 0, tier 1 gives 21; at tier 0 it gives 0.
		return  (lvl * 3 + 15)* tier + zd*tier;
	}

	@Override
	public int proc( Char attacker,  Char defender,  int damage) {
		zd++;
		if (zd > 0) {
			zd = 0;
		}
		
		tier--;
		
		// Tier floors at 0, so max and reach never go negative.
		if (0 > tier ) {
			tier = 0;
		}
		
		if (GamesInProgress.selectedClass == HeroClass.WHITE) Buff.prolong( defender, Slow.class, 2 );
		Buff.prolong( defender, Cripple.class, 2 );
		return super.proc(attacker, defender, damage);

	}
	

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		zd = bundle.data.optInt(ZD);
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		bundle.put(ZD, zd);
	}


	 @Override
 	public int reachFactor(Char owner) {
 		// Integer division: level 3, tier 1 gives 2; tier 0 gives 0.
 		return ((level/3)+1) *tier ;
 	}
	 
	 @Override
	  public boolean reset_2()
	  {
	    return true;
	  }
}
