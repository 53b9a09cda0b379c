/*
 * Opening the book costs the hero one turn and drops one random item from Generator category RF.
 * No detach happens in this method, so the book stays put and each further OPEN draws another
 * item.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u5783u573eu6d4bu8bd5 extends Book {

    public u5783u573eu6d4bu8bd5() {
        // Book(int) skips the unique and bones setup of Book().
        super(0);
        image = ItemSpriteSheet.DG64;

        defaultAction = "OPEN";
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action ) {
        super.execute(hero, action);
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // Generator.random makes a fresh pick on each call, so repeated opens can give
            // different items.
            Generator.random(Generator.Category.RF).doDrop(Dungeon.hero);
        }
    }

}
