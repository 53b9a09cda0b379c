/*
 * Declares an item with its own sprite and bones set false that can never be upgraded and always
 * counts as identified. It adds no actions and inherits its price.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

// The jewel of Keine's box: nothing gives it a use, so it is a plain keepsake.
public class u516bu5c3au743cu52feu7389 extends Itemu9644u5c5e {

    {
        image = ItemSpriteSheet.DG2;
        bones = false;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
