/*
 * A tier-3 weapon with 拔刀剑 on that makes targets bleed. Its strength requirement ignores tier and
 * crazydiamond.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class SingleKatana extends MeleeWeapon {

	{
		image = ItemSpriteSheet.SK;
		tier = 3;
		defaultAction = AC_DROP;
		拔刀剑 =1;
	}

	@Override
	public int STRReq(int lvl) {
		// Starts at 10, so level 3 needs 8. Unlike the base STRReq, crazydiamond does not lower
		// it.
		int strReq =
				10 - // 10 str base
						(int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; // -1 str req for 1 level, -2 str req for 3, etc.
		return strReq;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 3 + level*2;    //2 extra defence per upgrade
	}



	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Bleeding is applied before the base proc, so it is in place before the defender is
		// thrown or killed.
		Buff.affect(defender, Bleeding.class);//这个是流血
		return super.proc(attacker, defender, damage);
	}

}
