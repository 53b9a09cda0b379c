/*
 * A tier-5 weapon with 拔刀剑 on. It cannot be smelted, puts Terror on targets, and has level-scaled
 * strength, reach and defence.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class MimikoSword extends MeleeWeapon {

	{
		image = ItemSpriteSheet.MIMIKO;
		tier = 5;
		bones = false;
		defaultAction = AC_DROP;
		拔刀剑 =1;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// Removing "RF" means this weapon cannot be smelted into 碎片.
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Terror goes on before the base proc, so it is in place even if the base effects move the
		// defender.
		Buff.prolong(defender, Terror.class, 10f);
		return super.proc(attacker, defender, damage);
	}

	@Override
	public int STRReq(int lvl) {
		// One strength less per level, so level 4 needs 15.
		return (19 - (0 +lvl * 1));
	}

	@Override
	public int max(int lvl) {
		return (10*lvl +45 );    //45 + 10*lvl
	}

	@Override
	public int reachFactor(Char owner) {
		// Reach grows with level: 1 at level 0, 3 at level 2.
		return level *1+1  ;
	}

	@Override
	public int defenseFactor(Char owner) {
		return level *10 + 5 ;    //5 + 10*level
	}

}
