/*
 * Elixir that, when drunk, first detaches Burning from the hero and then prolongs the nested
 * DragonsBlood flavour buff for its 50-turn DURATION, logging a positive line. DragonsBlood
 * reports Fire and Burning among its immunities. Thrown, the elixir uses Potion's plain shatter
 * and does nothing more. The Recipe makes it from liquid flame and purity at a cost of 4, one more
 * than a brew. It sells for 60 and always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.FlavourBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLiquidFlame;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.Arrays;
import java.util.HashSet;

/**
 * An elixir of dragon's blood (liquid flame and purity): the drinker stops burning, and for 50
 * turns fire does nothing to him (DragonsBlood).
 */
public class ElixirOfDragonsBlood extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // Burning is removed first, so a hero already on fire is put out as well as protected.
        Buff.detach( hero, Burning.class );
        // Prolong with the class constant, so the length is changed in one place on DragonsBlood.
        Buff.prolong( hero, DragonsBlood.class, DragonsBlood.DURATION );

        GLog.p( Messages.get( this, "fire" ) );
    }

    @Override
    public int price() {
        // Sixty gold each, the same as a brew; 2 sell for 120.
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

    /**
     * Fire (the blob, burning, and the elixir's own kind) does nothing to the character while it
     * lasts.
     */
    public static class DragonsBlood extends FlavourBuff {

        /**
         * Turns the buff lasts, passed to prolong when the elixir is drunk.
         */
        public static final float DURATION = 50f;

        @Override
        public HashSet<Class> immunities() {
            // Builds a new set on every call, so a caller that changes the result does not change
            // later calls.
            return new HashSet<>( Arrays.asList( Fire.class, Burning.class ) );
        }
    }

    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfLiquidFlame.class, PotionOfPurity.class};
            inQuantity = new int[]{1, 1};

            // Elixirs cost 4 against the brews' 3.
            cost = 4;

            output = ElixirOfDragonsBlood.class;
            outQuantity = 1;
        }
    }
}
