/*
 * Elixir that, when drunk, sets up a Healing buff from the hero's HT, runs PotionOfHealing.cure,
 * feeds the hero Hunger.HUNGRY through Hunger.satisfy and logs a positive line. Healing and
 * feeding come from one drink. The Recipe joins the potion of healing and ATP at a cost of 4. It
 * sells for 60 and always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Healing;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.ATP;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * A healing potion sweetened with honey (healing and ATP): it heals like the potion of healing
 * (cures included) and feeds the drinker a ration's worth.
 */
public class ElixirOfHoneyedHealing extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // Buff.affect hands back the Healing buff to configure; its three fields are then
        // overwritten, not added to, so any healing the buff still held is replaced.
        Healing healing = Buff.affect( hero, Healing.class );
        // Eighty percent of HT plus 14, cut to an int: HT 100 gives 94, and HT 23 gives 18.4 + 14
        // = 32.4, stored as 32.
        healing.healingLeft = (int)(hero.HT * 0.8f + 14);
        healing.percentHealPerTick = 0.25f;
        // With the flat part at zero, each tick heals only by the 0.25 fraction.
        healing.flatHealPerTick = 0;
        PotionOfHealing.cure( hero );

        // Uses Hunger.HUNGRY as the amount to satisfy, so the feeding scales with that constant.
        Buff.affect( hero, Hunger.class ).satisfy( Hunger.HUNGRY );

        GLog.p( Messages.get( this, "heal" ) );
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

    /**
     * One potion of healing and one ATP, at a cost of 4, give one elixir.
     */
    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            inputs =  new Class[]{PotionOfHealing.class, ATP.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfHoneyedHealing.class;
            outQuantity = 1;
        }
    }
}
