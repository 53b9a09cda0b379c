/*
 * A material with only its own sprite. Stacking, identification and the price of 5 gold each all
 * come from Material2.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Water: melted from an IceBlock or drawn from the spring (泉眼). Four fill a GlassBottle; two go
 * with a MagicalInfusionStone into an AscendItem.
 */
public class Water extends Material2 {

    {
        image = ItemSpriteSheet.WATER;
    }
}
