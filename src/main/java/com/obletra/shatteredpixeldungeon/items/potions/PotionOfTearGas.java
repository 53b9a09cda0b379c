/*
 * Potion that works when broken: the hero's sight decides only the splash, sound and setKnown, and
 * then SmokeScreen with 300 units is seeded on each non-solid cell of the 3×3 block centred on the
 * impact. Drinking goes through Potion.apply and so breaks it at the drinker's cell. It always
 * reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * A flask of tear gas: it breaks into a stinging smoke over the cell and the eight around it
 * (300 units on each open cell), which blinds whoever stands in it.
 */
public class PotionOfTearGas extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 17;
    }

    @Override
    public void shatter( int cell ) {
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash( cell );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }
        // NEIGHBOURS9 holds offsets for the centre and its eight neighbours; adding one to the
        // cell index gives each target cell.
        for (int i : PathFinder.NEIGHBOURS9) {
            // Solid cells get no smoke; for example, against a wall three of the nine cells may be
            // skipped, leaving six seeded.
            if (!Dungeon.level.solid[cell + i]) {
                // The smoke is seeded even when the hero cannot see the cell.
                GameScene.add( Blob.seed( cell + i, 300, SmokeScreen.class ) );
            }
        }
    }

    @Override
    public int price() {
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
