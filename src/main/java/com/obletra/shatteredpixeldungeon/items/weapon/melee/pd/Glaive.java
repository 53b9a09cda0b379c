/*
 * A tier 2 melee weapon with ACC 1.2, RCH 3 and DLY 2. Each hit adds Bleeding and a 3-turn Cripple
 * before the base proc runs. Its top damage is 4*lvl + 32, for example 36 at level 1.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Glaive extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG13;

		tier = 2;
		ACC = 1.2f;
		RCH = 3;
		DLY = 2f;
		defaultAction = "DROP";
	}

	@Override
	public int max(int lvl) {
		return  4*lvl + 32;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Both debuffs are applied before super.proc, so the base proc sees a defender already
		// affected.
		Buff.affect(defender, Bleeding.class);
		Buff.prolong( defender, Cripple.class, 3 );
		return super.proc(attacker, defender, damage );
	}
}
