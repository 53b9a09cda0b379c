/*
 * A tier 3 subclass of wandao that sets only its sprite, DLY, and RCH of 2.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Spear2 extends wandao {

    {
        image = ItemSpriteSheet.DG11;

        tier = 3;
        defaultAction = "DROP";
        DLY = 0.97499084f;
        RCH = 2;
    }
}
