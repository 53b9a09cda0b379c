/*
 * A stackable item that is always identified and cannot be upgraded, and that converts itself into
 * other items through two inventory actions. actions() offers each action only when the stack is
 * large enough, and for one action only when the hero's Water stack is too. execute() then spends
 * a turn, detaches the inputs from the backpack and drops the result at the hero. The counts
 * checked in actions() match the detach calls in execute(), so the two methods must be changed
 * together.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.AscendItem;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Water;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class MagicalInfusionStone extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.DG816;
        bones = false;
stackable=true;

    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Integer division makes quantity/2>0 true only for 2 or more (3/2=1 shows the action,
        // 1/2=0 hides it), matching the two detach calls this action makes.
        if (
             quantity/2>0
        ) {
            actions.add("\u7b26\u77f3");
        }
        // quantity/1>0 just means at least one stone; this action also needs a Water stack of at
        // least 2, and a null lookup leaves it hidden.
        if (
               quantity/1>0
        ) {
            Item water= Dungeon.hero.belongings.getItem(Water.class);
            if(water!=null&&water.quantity/2>0) {
                actions.add("\u9634\u9633\u7389");
            }
        }
        return actions;
    }
    
    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);



        // Nothing below runs when the inherited freeze or shatter flag is set after the parent has
        // handled the action.
        if (freeze|| shatter )return;

       if (action.equals( "\u9634\u9633\u7389" )) {
            // Each conversion costs one turn and plays the operate animation at the hero's
            // position before the inventory changes.
            hero.spend( 1f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );

            // one stone and two water
            detach(hero.belongings.backpack);
            // Water is looked up again here because its presence is only checked in actions(); it
            // is detached twice to match the two-Water requirement.
            Item water= Dungeon.hero.belongings.getItem(Water.class);
            water.detach(hero.belongings.backpack);water.detach(hero.belongings.backpack);
                new AscendItem().doDrop(Dungeon.hero);

            Sample.INSTANCE.play( "snd_burning.mp3", 1f );
        }

        else if (action.equals( "\u7b26\u77f3" )) {
            hero.spend( 1f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );
            Bag bag = hero.belongings.backpack;
            // Two detach calls, matching the quantity of at least 2 required when this action is
            // listed.
            detach(bag);
            detach(bag);
            new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);
            Sample.INSTANCE.play( "snd_burning.mp3", 1f );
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

}
