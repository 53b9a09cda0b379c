/*
 * Elixir that, when drunk, gets the hero's Barrier through Buff.affect and lifts its shielding to
 * the hero's HT when it is lower; a larger barrier is left alone. It then logs a positive line.
 * The Recipe joins EarthPotion and purity at a cost of 4. It sells for 60 and always reports
 * itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.EarthPotion;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * An elixir of earthen power (the earth potion and purity): a skin of earth raises the drinker's
 * barrier to at least his HT (only raised, never lowered).
 */
public class ElixirOfEarthenPower extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // The result is used as a ShieldBuff, so only the shared shielding field is touched here.
        ShieldBuff buff = Buff.affect( hero, Barrier.class );
        // This raises shielding and never lowers it: with HT 60, shielding 20 becomes 60, while
        // shielding 80 stays 80.
        if (buff.shielding < hero.HT) {
            buff.shielding = hero.HT;
        }

        GLog.p( Messages.get( this, "earth" ) );
    }

    @Override
    public int price() {
        // Sixty gold each; 3 sell for 180.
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
     * The earth potion plus purity at a cost of 4 gives one elixir.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{EarthPotion.class, PotionOfPurity.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfEarthenPower.class;
            outQuantity = 1;
        }
    }
}
