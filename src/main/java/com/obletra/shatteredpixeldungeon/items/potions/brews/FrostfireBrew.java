/*
 * Brew that, when spilt, covers the 3×3 block around the impact cell: each non-solid cell gets 10
 * units of Fire, and any character standing there has Chill prolonged by Chill.DURATION unless it
 * is immune to this brew's class. Solid cells get neither fire nor chill. Its Recipe joins frost
 * and liquid flame.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLiquidFlame;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.PathFinder;

/**
 * A frostfire brew (frost and liquid flame): thrown, the cell and the eight around it catch fire,
 * and whoever stands there is chilled as well.
 */
public class FrostfireBrew extends Brew {
    @Override
    protected void spill( int cell ) {
        for (int i : PathFinder.NEIGHBOURS9) {
            if (!Dungeon.level.solid[cell + i]) {
                // Fire is seeded before the character check, so a cell gets fire even when nobody
                // stands on it.
                GameScene.add( Blob.seed( cell + i, 10, Fire.class ) );
                Char ch = Actor.findChar( cell + i );
                // The immunity check is against FrostfireBrew itself, not Chill, so a character
                // immune to this brew escapes the chill but still stands in the fire.
                if (ch != null && !ch.isImmune( getClass() )) {
                    // Prolong with the Chill's own duration rather than a number set here.
                    Buff.prolong( ch, Chill.class, Chill.DURATION );
                }
            }
        }
    }

    /**
     * Frost plus liquid flame, one of each, at a cost of 3, for one brew.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfFrost.class, PotionOfLiquidFlame.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = FrostfireBrew.class;
            outQuantity = 1;
        }
    }
}
