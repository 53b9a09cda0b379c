/*
 * Drinking it first strips any Corrosion from the hero, then grants or extends a ToxicEssence
 * buff, and only then seeds corrosive gas on the hero's cell and its open neighbours. Because the
 * buff is in place before the gas appears, the drinker stands in his own cloud without harm. The
 * nested Recipe turns one toxic gas potion and one purity potion into a single elixir.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corrosion;
import com.obletra.shatteredpixeldungeon.actors.buffs.FlavourBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.PathFinder;

import java.util.Arrays;
import java.util.HashSet;

/**
 * An elixir of toxic essence (toxic gas and purity): for 50 turns the corrosive gas does nothing
 * to the drinker (ToxicEssence), and he breathes out a cloud of it around himself at once.
 */
public class ElixirOfToxicEssence extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // Corrosion already attached is removed outright here; this step does not wait for the
        // buff's immunity.
        Buff.detach( hero, Corrosion.class );
        // The buff is set before the gas is seeded, so the hero is covered from the moment the
        // cloud appears on his own cell.
        Buff.prolong( hero, ToxicEssence.class, ToxicEssence.DURATION );

        // Only non-solid cells get gas. Each one is seeded with 100 units, a third of what
        // PotionOfCorrosiveGas uses.
        for (int i : PathFinder.NEIGHBOURS9) {
            if (!Dungeon.level.solid[hero.pos + i]) {
                GameScene.add( Blob.seed( hero.pos + i, 100, CorrosiveGas.class ) );
            }
        }

        GLog.p( Messages.get( this, "toxic" ) );
    }

    @Override
    public int price() {
        // 60 per elixir in the stack, so a stack of 3 is worth 180.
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
     * The corrosive gases and corrosion do nothing to the character while it lasts.
     */
    public static class ToxicEssence extends FlavourBuff {

        /**
         * Duration in turns handed to Buff.prolong in apply.
         */
        public static final float DURATION = 50f;

        @Override
        public HashSet<Class> immunities() {
            // A new set is built on every call, so a caller that changes the returned set does not
            // change what later calls return.
            return new HashSet<>( Arrays.asList( CorrosiveGas.class, Corrosion.class ) );
        }
    }

    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            // One of each input potion at cost 4 yields a single elixir.
            inputs =  new Class[]{PotionOfToxicGas.class, PotionOfPurity.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfToxicEssence.class;
            outQuantity = 1;
        }
    }
}
