/*
 * Potion that, when broken, seeds 1000 units of CorrosiveGas on the one impact cell after its
 * seen-only splash, sound and setKnown. Drinking goes through Potion.apply, so the gas lands on
 * the drinker's own cell. It always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A flask of toxic gas: it breaks into a cloud of 1000 units of the corrosive gas on the cell,
 * which eats at whoever stands in it.
 */
public class PotionOfToxicGas extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 16;
    }

    @Override
    public void shatter( int cell ) {
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash( cell );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }
        // A single seed on the centre cell, unlike the tear gas, which seeds nine cells; any
        // spread comes from the blob itself.
        GameScene.add( Blob.seed( cell, 1000, CorrosiveGas.class ) );
    }

    @Override
    public int price() {
        // Thirty gold each; 3 sell for 90.
        return 30 * quantity;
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
}
