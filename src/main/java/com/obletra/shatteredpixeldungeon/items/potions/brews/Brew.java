/*
 * Abstract base for brews. shatter does the seen-only splash, sound and setKnown, then always
 * calls the subclass's spill at the cell. Drinking goes through Potion.apply, so it spills at the
 * drinker's feet. Every brew sells for 60 and reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A brew of two potions: known from the start, made by its recipe, and spilt where it breaks.
 */
public abstract class Brew extends Potion {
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
        // Runs whatever the hero can see, so an unseen throw still has its full effect.
        spill( cell );
    }

    // what the brew does on the cell where it breaks
    protected abstract void spill( int cell );

    @Override
    public int price() {
        // Twice a plain potion's 30: a stack of 2 brews sells for 120.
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
}
