/*
 * Brew whose only effect is its spill: Brew.shatter calls spill, which seeds 1000 units of the
 * u66b4u96ea blob on the impact cell. The nested Recipe makes it from one potion of frost and one
 * potion of levitation.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLevitation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/**
 * A blizzard brew (frost and levitation): thrown, a blizzard (暴雪) of 1000 units rises where it
 * breaks and chills whoever it reaches.
 */
public class BlizzardBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        // Seeded even when the cell is out of the hero's sight, since Brew.shatter calls spill
        // unconditionally.
        GameScene.add( Blob.seed( cell, 1000, u66b4u96ea.class ) );
    }

    /**
     * SimpleRecipe fields: one of each input, a cost of 3, and one brew out.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfFrost.class, PotionOfLevitation.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = BlizzardBrew.class;
            outQuantity = 1;
        }
    }
}
