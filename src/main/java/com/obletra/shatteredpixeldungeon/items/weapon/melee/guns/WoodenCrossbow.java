/*
 * A damage wand starting with 10 charges whose bolt hurts and marks the character at the bolt's
 * end, or presses that tile when no one is there, with a higher damage range than WoodenBow. onHit
 * does nothing, so staff melee hits gain no effect from it.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.wands.DamageWand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WoodenCrossbow extends DamageWand {
 
	
	
	{image = ItemSpriteSheet.DG85;}

	
	@Override
	public int min(int lvl) {
		// With max, level 2 rolls between 8 and 10.
		return 2*lvl+4 ;
	}

	@Override
	public int max(int lvl) {
		return  3*lvl+4 ;
	}
	
	@Override
	public int initialCharges() {
		return 10;
	}
	
	@Override
	 public void onZap(Ballistica bolt)
	    {
	        Char ch = Actor.findChar(bolt.collisionPos);
	        if (ch != null)
	        {
	          processSoulMark(ch, 1);

	          ch.damage(damageRoll(), this);
	          // Burst size level / 2 + 2 uses integer division: level 1 gives 2.
	          ch.sprite.burst(-1, this.level / 2 + 2);
	        }
	        else
	        {
	          Dungeon.level.press( bolt.collisionPos, null,true );
	        }
	      }
	   
	
	  
	@Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
	
    
    }

}
