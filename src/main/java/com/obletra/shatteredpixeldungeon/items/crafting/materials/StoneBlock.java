/*
 * Plain crafting material that only sets its sprite and inherits every other behaviour from
 * Material2.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class StoneBlock extends Material2 {

    {
        image = ItemSpriteSheet.DG350;
    }


}
