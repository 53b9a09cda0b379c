/*
 * A tier 5 subclass of Spear2 whose initializer runs after Spear2's and replaces its tier, DLY and
 * RCH (now 3); top damage is 6*lvl + 30.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class HeavySpear extends Spear2 {

    {
        image = ItemSpriteSheet.DG12;

        tier = 5;
        defaultAction = "DROP";
        DLY = 1.1999999f;
        RCH = 3;
    }

    @Override
    public int max(int lvl) {
        return  6*lvl + 30;
    }
}
