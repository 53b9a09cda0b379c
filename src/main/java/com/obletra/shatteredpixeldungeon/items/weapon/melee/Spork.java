/*
 * A tier-3 weapon that marks each target with SoulMark and has its own damage and price curves.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Spork extends MeleeWeapon {

	{
		image = ItemSpriteSheet.SPORK;
		tier = 3;

		DLY = 0.703125f;
		ACC = 0.9375f;

		defaultAction = AC_DROP;
		bones = false;
	}

	@Override
	public int max(int lvl) {
		// Replaces the tier formula: level 3 gives 14.
		return  8 +    //8 base
				lvl*2;   //+2 per level
	}

	@Override
	public int price() {
		// The price ignores curse and enchantment. For example, level 2 costs 499.
		return 100 * level+299;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// SoulMark is extended by 2 turns before the base proc runs.
		Buff.prolong(defender, SoulMark.class, 2f);
		return super.proc(attacker, defender, damage);
	}

}
