/*
 * Potion that sets off a bomb blast wherever it breaks. It does not override apply, so drinking
 * goes through Potion.apply, which calls shatter at the hero's own cell.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A flask of explosive (炸药): where it breaks it goes off with the blast of a bomb. Drunk, it
 * breaks at the drinker's feet.
 */
public class ExplosivePotion extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 21;
    }

    @Override
    public void shatter( int cell ) {
        // Sight only decides the splash, the sound and setKnown; an unseen flask is still marked
        // unknown by this code.
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash( cell );
            Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
        }
        // The blast happens whether or not the hero can see the cell, using a throwaway Bomb only
        // for its explode logic.
        new Bomb().explode( cell );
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
