package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLevitation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A blizzard brew (frost and levitation): thrown, a blizzard (暴雪) of 1000 units rises where it
 * breaks and chills whoever it reaches.
 */
public class BlizzardBrew extends Potion {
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
        GameScene.add( Blob.seed( cell, 1000, u66b4u96ea.class ) );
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
            inputs =  new Class[]{PotionOfFrost.class, PotionOfLevitation.class};
            inQuantity = new int[]{1, 1};

            cost = 3;

            output = BlizzardBrew.class;
            outQuantity = 1;
        }
    }
}
