/*
 * Drinking it adds 10 to the hero's HTBoost, has the hero recompute his maximum HP, and then sets
 * current HP to that new maximum. The nested Recipe brews it from one healing potion and one
 * experience potion at cost 4.
 */
package com.obletra.shatteredpixeldungeon.items.potions.elixirs;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfExperience;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * An elixir of vitality (healing and experience): 10 more max HP for good, and the drinker is
 * healed to full.
 */
public class ElixirOfVitality extends Potion {
    {
        image = ItemSpriteSheet.DG901;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        // HTBoost is added to and never reset here, so each elixir drunk stacks another 10 on top
        // of the earlier ones.
        hero.HTBoost += 10;
        hero.updateHT( true );
        // HP is assigned after updateHT so it picks up the recomputed maximum, not the old one.
        hero.HP = hero.HT;

        GLog.p( Messages.get( this, "vitality" ) );
    }

    @Override
    public int price() {
        // 60 per elixir in the stack, e.g. 120 for two.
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

    public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
        {
            // Exactly one healing and one experience potion are required.
            inputs =  new Class[]{PotionOfHealing.class, PotionOfExperience.class};
            inQuantity = new int[]{1, 1};

            cost = 4;

            output = ElixirOfVitality.class;
            outQuantity = 1;
        }
    }
}
