/*
 * Plain crafting material that sets a sprite; ElmLog produces it, and Leather consumes one unit
 * per Gloves.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WoodCharcoal extends Material2 {

    {
        image = ItemSpriteSheet.DG450;
    }


}
