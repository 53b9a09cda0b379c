package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfParalyticGas;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A wicked brew (toxic and paralytic gas): thrown, it breaks into both gases at once, 1000 units
 * of each on the cell.
 */
public class WickedBrew extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void shatter( int cell ) {
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash( cell );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }
        GameScene.add( Blob.seed( cell, 1000, CorrosiveGas.class ) );
        GameScene.add( Blob.seed( cell, 1000, ParalyticGas.class ) );
    }

    @Override
    public int price() {
        return 60 * quantity;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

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
