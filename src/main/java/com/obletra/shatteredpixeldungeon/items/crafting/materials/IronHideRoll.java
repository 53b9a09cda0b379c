/*
 * A crafting material with no behaviour beyond Material2's; it only sets its sprite image.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class IronHideRoll extends Material2 {

    {
        image = ItemSpriteSheet.DG470;
    }

}
