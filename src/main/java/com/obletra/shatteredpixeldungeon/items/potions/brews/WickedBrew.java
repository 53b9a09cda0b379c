/*
 * Brew that, when spilt, seeds two blobs on the same impact cell, 1000 units of CorrosiveGas and
 * 1000 of ParalyticGas, so the gases start together. Its Recipe joins toxic gas and paralytic gas
 * at a cost of 3.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfParalyticGas;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/**
 * A wicked brew (toxic and paralytic gas): thrown, it breaks into both gases at once, 1000 units
 * of each on the cell.
 */
public class WickedBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        // The two seeds are separate blob kinds, so neither replaces the other; both start at the
        // full 1000 on the one cell.
        GameScene.add( Blob.seed( cell, 1000, CorrosiveGas.class ) );
        GameScene.add( Blob.seed( cell, 1000, ParalyticGas.class ) );
    }

    /**
     * One toxic gas and one paralytic gas make one brew.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfToxicGas.class, PotionOfParalyticGas.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = WickedBrew.class;
            outQuantity = 1;
        }
    }
}
