/*
 * Brew that, when spilt, freezes an area: it builds a distance map from the impact cell over
 * non-solid cells up to two steps out, then seeds 10 units of Freezing on every cell the map
 * reached. Its Recipe joins frost and toxic gas.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.utils.PathFinder;

/**
 * A frigid brew (frost and toxic gas): thrown, everything within two open cells of where it
 * breaks freezes over.
 */
public class FrigidBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        // Passable cells are the inverse of solid, so walls block the spread; the limit of 2 keeps
        // the reach to two steps.
        PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );
        for (int i = 0; i < PathFinder.distance.length; i++) {
            // Cells the map did not reach keep Integer.MAX_VALUE; every reached cell, the impact
            // cell included at distance 0, gets frost.
            if (PathFinder.distance[i] < Integer.MAX_VALUE) {
                GameScene.add( Blob.seed( i, 10, Freezing.class ) );
            }
        }
    }

    /**
     * One potion of frost and one of toxic gas at a cost of 3 make one brew.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfFrost.class, PotionOfToxicGas.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = FrigidBrew.class;
            outQuantity = 1;
        }
    }
}
