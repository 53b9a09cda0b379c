/*
 * A tier 5 melee weapon with ACC 1.325 whose hits cripple the defender for 10 turns on water or 5
 * elsewhere, then run the base proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class jufu extends MeleeWeapon {

	{
		image = ItemSpriteSheet.PD4;

		tier = 5;
		ACC = 1.325f;
		defaultAction = "DROP";
	}

	@Override
	public int STRReq(int lvl) {
		// Needs 19 strength at level 0 and 18 at levels 1-2.
		return 19 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 2;
	}

	@Override
	public int max(int lvl) {
		// Built from tier, so at tier 5 it is 6*lvl + 90, for example 96 at level 1; a subclass
		// that changes tier changes both terms.
		return  (tier+1)*lvl + (tier+5)*9;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// crippled longer while standing in water
		if (Dungeon.level.water[defender.pos]) {
			Buff.prolong( defender, Cripple.class, 10 );
		} else {
			Buff.prolong( defender, Cripple.class, 5 );
		}
		return super.proc(attacker, defender, damage );
	}
}
