/*
 * Tier-2 melee weapon with slightly raised accuracy and defense that grows by two per level from
 * 2. Each hit applies a 30-turn Terror before the parent's proc, and it has no "RF" entry in its
 * action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class _890 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG890;
		tier=2;
        defaultAction = AC_DROP;
        ACC=1.155f;

	}

    @Override
    public int max(int lvl) {
        // Level 0 gives 14, and each level adds 2.
        return 2*lvl +
                +14;
    }


    @Override
    public int defenseFactor(Char owner) {
        return  2+2*level;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Terror.class, 30);
        return super.proc(attacker, defender, damage);
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
}
