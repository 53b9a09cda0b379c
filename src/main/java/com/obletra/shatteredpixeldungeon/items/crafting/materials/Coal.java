/*
 * Plain crafting material that only sets a sprite; ElmLog's charcoal recipe consumes two units of
 * it per use.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Coal extends Material2 {

    {
        image = ItemSpriteSheet.DG443;
    }


}
