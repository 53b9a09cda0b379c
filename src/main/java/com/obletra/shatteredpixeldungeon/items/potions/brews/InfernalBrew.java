/*
 * Brew that, when spilt, seeds 1000 units of Inferno on the impact cell only; any spread is left
 * to the blob. Its Recipe joins liquid flame and toxic gas at a cost of 3.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLiquidFlame;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/**
 * An infernal brew (liquid flame and toxic gas): thrown, an inferno of 1000 units rises where
 * it breaks.
 */
public class InfernalBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        // A single seed of 1000, the same amount the blizzard and wicked brews use.
        GameScene.add( Blob.seed( cell, 1000, Inferno.class ) );
    }

    /**
     * One liquid flame and one toxic gas make one brew.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfLiquidFlame.class, PotionOfToxicGas.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = InfernalBrew.class;
            outQuantity = 1;
        }
    }
}
