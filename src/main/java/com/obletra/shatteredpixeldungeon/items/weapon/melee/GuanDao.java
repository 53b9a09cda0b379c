/*
 * Tier-7 polearm with reach 2, accuracy 1.2 and a 2.25 attack delay, whose hits cripple and bleed
 * the characters standing next to the attacker.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class GuanDao extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG913;
		
		tier = 7;
		ACC = 1.2f;
		RCH = 2;
		DLY = 2.25f;
		defaultAction = AC_DROP;
	}
	@Override
	public int max(int lvl) {
		return  lvl*8+70;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		if(Random.Int(0)==0) {
			
			int count = attacker.pos;
			Char ch;
			//cripples and bleeds everything around the attacker
			for (int n : PathFinder.NEIGHBOURS8) {
				// Each of the eight neighbour offsets is added to the attacker's cell, so the
				// target is affected only when it stands adjacent.
				count = n + attacker.pos;
				if (Actor.findChar(count) != null) {
					ch = Actor.findChar(count);
					Buff.prolong(ch, Cripple.class, 3f);
					// Bleeding is set to twice the hit's damage, so a 40-damage hit leaves 80 on
					// each neighbour.
					Buff.affect(ch, Bleeding.class).set(damage*2);
				}
			}
		}
		// The damage is returned as it is, without passing through the parent's proc.
		return damage;
	}


}
