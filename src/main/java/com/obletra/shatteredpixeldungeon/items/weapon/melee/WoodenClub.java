/*
 * Defines a tier-1 weapon that removes one action, keyed by an escaped string, from its menu, and
 * whose defense grows by 1 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class WoodenClub extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG363;

        tier = 1;

        bones = false;
    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // This removes the action whose name matches this escaped literal; the other actions from
        // the parent stay.
        actions.remove("\uD83D\uDCA3");
        return actions;
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Defense is 5 at level 0, so level 3 gives 8.
        return 5 + level;
    }

}
