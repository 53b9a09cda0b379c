/*
 * Brew that, when spilt, builds a distance map from the impact cell over non-solid cells up to two
 * steps out and seeds 10 units of Electricity on every reached cell. It has the same shape as the
 * frigid brew with another blob. Its Recipe joins paralytic gas and levitation.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Electricity;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLevitation;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfParalyticGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.utils.PathFinder;

/**
 * A shocking brew (paralytic gas and levitation): thrown, electricity fills every open cell
 * within two of where it breaks.
 */
public class ShockingBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        // Solid cells are not passable, so the charge cannot pass through walls; the limit of 2
        // caps it at two steps.
        PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );
        for (int i = 0; i < PathFinder.distance.length; i++) {
            // Unreached cells stay at Integer.MAX_VALUE and are skipped; the impact cell, at
            // distance 0, is always charged.
            if (PathFinder.distance[i] < Integer.MAX_VALUE) {
                GameScene.add( Blob.seed( i, 10, Electricity.class ) );
            }
        }
    }

    /**
     * One paralytic gas and one levitation, at a cost of 3, for one brew.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfParalyticGas.class, PotionOfLevitation.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = ShockingBrew.class;
            outQuantity = 1;
        }
    }
}
