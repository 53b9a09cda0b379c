/*
 * Elixir that, when drunk, sets HP straight to HT with no healing over time, runs
 * PotionOfHealing.cure, detaches Blindness, Vertigo, Slow, Chill and Paralysis, and logs a
 * positive line. Thrown, it uses Potion's plain shatter. The Recipe joins healing and purity at a
 * cost of 4. It sells for 60 and always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * An elixir of restoration (healing and purity): the drinker is healed to full at once and rid of
 * his poison, cripple, weakness, bleeding, blindness, vertigo, slow, chill and paralysis.
 */
public class ElixirOfRestoration extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // A direct assignment, so with HT 80 and HP 3 the hero is at 80 at once; no Healing buff
        // is added.
        hero.HP = hero.HT;

        // The shared cure from the healing potion runs first; the detach calls after it cover
        // effects this elixir removes beyond that.
        PotionOfHealing.cure( hero );
        Buff.detach( hero, Blindness.class );
        Buff.detach( hero, Vertigo.class );
        Buff.detach( hero, Slow.class );
        Buff.detach( hero, Chill.class );
        // Each detach works on its own, so taking out one line leaves the other four effects still
        // removed.
        Buff.detach( hero, Paralysis.class );

        GLog.p( Messages.get( this, "restored" ) );
    }

    @Override
    public int price() {
        // Sixty gold each, the same as the other elixirs; a stack of 2 sells for 120.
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
     * One potion of healing and one of purity at a cost of 4 make one elixir.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfHealing.class, PotionOfPurity.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfRestoration.class;
            outQuantity = 1;
        }
    }
}
