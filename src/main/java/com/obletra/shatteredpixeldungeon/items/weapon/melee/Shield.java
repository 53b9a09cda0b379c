/*
 * Defines a tier-2 weapon whose damage ceiling and defense both grow linearly with level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Shield extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG19;

        tier = 2;
    }

    @Override
    public int max(int lvl) {
        return  16 +
                lvl*4;    //+4 per level
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Defense is 4 at level 0 and gains 2 per level, so level 3 gives 10.
        return 4 + level*2;
    }

}
