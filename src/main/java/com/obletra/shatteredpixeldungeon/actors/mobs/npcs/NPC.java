/*
 * Base class for passive, neutral NPCs. The default constructor gives 1 HP, no EXP and immunity to
 * Mobile, and beckon is ignored. throwItem lets subclasses push items off their own cell, one item
 * per call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public abstract class NPC extends Mob {

	public NPC() {
		HT = 1;
		HP = 1;
		EXP = 0;
		
		alignment = Alignment.NEUTRAL;
		state = PASSIVE;

        immunities.add(Mobile.class);
	}

	//leaves every field at its default
	public NPC( int i ) {
	}
	
	@Override
	public void beckon( int cell ) {
		//do nothing
	}
	
	public abstract boolean interact();
	
	public void throwItem(){
		Heap heap = Dungeon.level.heaps.get( pos );
		if (heap != null) {
			int n;
			do {
				n = pos + PathFinder.NEIGHBOURS8[Random.Int( 8 )];
			} while (!Dungeon.level.passable[n] && !Dungeon.level.avoid[n]);
			Dungeon.level.drop( heap.pickUp(), n ).sprite.drop( pos );
		}
	}
}
