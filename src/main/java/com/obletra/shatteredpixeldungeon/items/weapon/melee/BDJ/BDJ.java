/*
 * A tier-1 melee weapon whose stage counter advances on every hit, cycling 1 to 5, and raises
 * maximum damage as it climbs, while the sprite is swapped to the matching G1 to G5 image. Each
 * hit also applies Bleeding and extends Cripple on the target. The stage is saved and restored
 * with the item, and both paths re-derive the sprite from it, so picture and counter stay in step
 * after a load.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class BDJ extends MeleeWeapon {
	

						{
						tier = 1;
						
						image = ItemSpriteSheet.G1;
						
						defaultAction = AC_DROP;
						
						bones = false;
						
					    ACC = 1.24f;
					    
					    拔刀剑 = 1;
					}

	/**
	 * Runs 1 to 5 through proc; a stored value of 0 or less matches none of the image checks, so
	 * the initializer's G1 stays.
	 */
	public int stage = 1;

	/**
	 * Example: tier 1, stage 3, level 2 gives 40 + 8 = 48; stage 5 at the same level gives 68.
	 */
	@Override
	public int max( int lvl) {
		return  (tier+stage) * 10  +
				lvl * 4 ;
	}

	/**
	 * The cast truncates sqrt(8·lvl+1) − 1 before the integer halving, so the requirement drops by
	 * one at levels 1, 3, 6 and 10: level 0 gives 12, level 2 gives 11 (sqrt 17 ≈ 4.12 → 3, halved
	 * to 1), level 3 gives 10. Negative levels count as 0.
	 */
	@Override
	public int STRReq( int lvl) {
		return 12 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}

	
	@Override
	public int proc( Char attacker,  Char defender,  int damage) {
		// The damage for this hit is already passed in, so the advanced stage raises max only for
		// later hits.
		stage++;
		if (stage > 5) {
			stage = 1;
		}
		
		// The checks run in ascending order and the last match wins, picking Gn for stage n.
		if (stage > 0) {image = ItemSpriteSheet.G1;}
		if (stage > 1) {image = ItemSpriteSheet.G2;}
		if (stage > 2) {image = ItemSpriteSheet.G3;}
		if (stage > 3) {image = ItemSpriteSheet.G4;}
		if (stage > 4) {image = ItemSpriteSheet.G5;}
		
		Buff.affect(defender, Bleeding.class);
		Buff.prolong( defender, Cripple.class, 3 );
		return super.proc(attacker, defender, damage);

	}

	@Override
	public String status() {
		return Messages.format( "%d/%d", stage, 5 );
	}
	public static final String STAGE = "stage";

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		stage = bundle.data.optInt(STAGE);
		
		if (stage > 0) {image = ItemSpriteSheet.G1;}
		if (stage > 1) {image = ItemSpriteSheet.G2;}
		if (stage > 2) {image = ItemSpriteSheet.G3;}
		if (stage > 3) {image = ItemSpriteSheet.G4;}
		if (stage > 4) {image = ItemSpriteSheet.G5;}
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		bundle.put(STAGE, stage);
	
		// Saving re-applies the same stage-to-image ladder as proc.
		if (stage > 0) {image = ItemSpriteSheet.G1;}
		if (stage > 1) {image = ItemSpriteSheet.G2;}
		if (stage > 2) {image = ItemSpriteSheet.G3;}
		if (stage > 3) {image = ItemSpriteSheet.G4;}
		if (stage > 4) {image = ItemSpriteSheet.G5;}
	}

	@Override
	public int price() {
		return 0;
	}

	@Override
	  public boolean reset_2()
	  {
	    return true;
	  }
}
