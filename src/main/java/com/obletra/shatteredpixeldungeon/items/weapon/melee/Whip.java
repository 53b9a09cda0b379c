/*
 * Tier-3 melee weapon with reach that grows by one per level from 7 and a flat damage curve; it
 * also hides any inherited "RF" action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Whip extends MeleeWeapon {

	{
		image = ItemSpriteSheet.WHIP;
		tier=3;
		defaultAction = AC_DROP;

	}

    @Override
    public int max(int lvl) {
        // With tier 3 this is 24 plus 3 per level, so level 2 gives 30.
        return  4*(tier+3) +
                lvl*tier;  //scaling lower than standard
    }


    @Override
    public int proc(Char attacker, Char defender, int damage) {
        return super.proc(attacker, defender, damage);
    }
    @Override
    public int reachFactor(Char owner) {
        return  7+1*level;
    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // remove does nothing when the list holds no "RF" entry.
        actions.remove("RF");
        return actions;
    }
}
