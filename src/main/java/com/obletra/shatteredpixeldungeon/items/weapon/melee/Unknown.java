/*
 * Fast tier-1 melee weapon whose every hit cripples the target for five turns before the parent's
 * hit handling runs, with defense that grows by 3 per level from 1.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Unknown extends MeleeWeapon {

	{
		image = ItemSpriteSheet.WBUK;
		tier=1;
		DLY = 0.6875f;
		defaultAction = AC_DROP;
        拔刀剑=1;
	}


    @Override
    public int max(int lvl) {
        return 3*lvl + 10;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Reads the item's own level rather than anything about the owner: level 2 gives 7.
        return 1+3*level;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Cripple.class, 5);
        return super.proc(attacker, defender, damage);
    }
}
