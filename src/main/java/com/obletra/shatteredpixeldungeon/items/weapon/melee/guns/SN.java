/*
 * A tier-4 melee weapon whose zd counter rises by one on each hit and wraps back to 0 after 10.
 * Each point of zd adds tier to maximum damage and one to reach, so power builds across a streak
 * of hits and then resets. Each hit applies Doom, plus Slow for 5 when the selected class is
 * WHITE. The "RF" action is removed from the action list, and zd is saved under "zd".
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.GamesInProgress;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class SN extends MeleeWeapon {

	{
					    image = ItemSpriteSheet.DOOM;
					    tier = 4 ;
					    
					    defaultAction = AC_DROP;
					    zd = 0;
					    
					    DLY = 1.015625f;
					    
					    ACC = 1.0275f;
					   

					    
					    bones = false;
					}

	public static final String ZD	= "zd";
	public int zd = 0;

	@Override
	public int max( int lvl) {
		// Example: level 1, zd 4, tier 4 gives 5 + 25 + 16 = 46.
		return  5 * lvl +
				25  + zd*tier;
	}

	@Override
	public int proc( Char attacker,  Char defender,  int damage) {
		// Sequence over hits: 1, 2, …, 10, then 0. This hit's damage is already rolled, so the new
		// zd counts from the next hit.
		zd++;
		if (zd > 10) {
			zd = 0;
		}
		if (GamesInProgress.selectedClass == HeroClass.WHITE) Buff.prolong( defender, Slow.class, 5 );
		Buff.affect(defender, Doom.class);
		return super.proc(attacker, defender, damage);

	}


	@Override
	public String status() {
		// Shows zd against its cap, e.g. 7/10.
		return Messages.format( "%d/%d", zd, 10 );
	}



	@Override
	public int price() {
		return 0;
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
	 public ArrayList<String> actions(Hero hero) {
	        ArrayList<String> actions = super.actions(hero);
	        actions.remove("RF");
	        return actions;
	    }

	 @Override
 	public int reachFactor(Char owner) {
 		// Example: level 3, zd 10 gives 1 + 4 + 10 = 15; right after wrapping, 5.
 		return ((level/2)+4 + zd );
 	}

	 @Override
	  public boolean reset_2()
	  {
	    return true;
	  }
}
