/*
 * A damage wand with a single initial charge whose bolt deals a damage roll to the character where
 * the bolt stops, marks it via processSoulMark and shows a burst that grows with level; with no
 * character there, the tile is pressed instead. Its onHit is empty, so staff melee hits add
 * nothing.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.wands.DamageWand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class BurningGun extends DamageWand {

	
	{
					      image = ItemSpriteSheet.DG4;
   					  bones = false;
					}


	
	
  
  @Override
  public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
	  }
  
 


	@Override
	public void onZap(Ballistica bolt) {
		
	    Char ch = Actor.findChar(bolt.collisionPos
	     );
	    if (ch != null)
	    {
	      processSoulMark(ch, 1);
	      ch.damage(damageRoll(), this);
	      // Burst size is level + 5, e.g. 8 at level 3.
	      ch.sprite.burst(-1, this.level / 1 + 5);
	    }
	    else
	    {
	      Dungeon.level.press(bolt.collisionPos, null, true);
	    }
	  
	}

	@Override
	public int price() {
		return 0;
	}

	@Override
	public int max(int lvl) {
		// Together with min, level 2 rolls between 12 and 40.
		return 5 * lvl +
				30 ;
	}

	@Override
	public int min(int lvl) {
		return lvl +
				10 ;
	}

	@Override
	public int initialCharges() {
		return 1;
	}

}
