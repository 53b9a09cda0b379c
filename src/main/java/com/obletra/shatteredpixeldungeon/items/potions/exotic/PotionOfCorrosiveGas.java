/*
 * Shattering it seeds corrosive gas on every non-solid cell of the 3x3 block around the target.
 * The kind is identified, and the splash and sound are played, only when the hero can see the
 * target cell.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * The stronger form of the toxic gas: it breaks into corrosive gas over the cell and the eight
 * around it (300 units on each open cell).
 */
public class PotionOfCorrosiveGas extends ExoticPotion {
    {
        image = ItemSpriteSheet.DG900;
        initials = 16;
    }

    @Override
    public void shatter( int cell ) {
        // Identification and effects depend on the hero's field of view, but the gas is seeded
        // either way. A shatter out of sight therefore still leaves gas without revealing the
        // potion.
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash( cell );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }
        for (int i : PathFinder.NEIGHBOURS9) {
            // Walls and other solid cells are skipped. Open cells get 300 units each, three times
            // the elixir's 100.
            if (!Dungeon.level.solid[cell + i]) {
                GameScene.add( Blob.seed( cell + i, 300, CorrosiveGas.class ) );
            }
        }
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
