/*
 * A one-use container. OPEN, its default action, spends a turn and takes one box out of the
 * backpack. It then drops two fixed items, one u767du624bu5957 and one u9ec4u91d1, each identified
 * first.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u956fu5b50.u767du624bu5957;
import com.obletra.shatteredpixeldungeon.items.u956fu5b50.u9ec4u91d1;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 测试镯子, a test box of bracelets from the test box (测试盒子). "OPEN" costs one turn, uses it up
 * and drops one of each bracelet (镯子): the white gloves and the golden bracelet, identified.
 */
public class u6d4bu8bd5u956fu5b50 extends Book {

    public u6d4bu8bd5u956fu5b50() {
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
        // Evaluated after the base call: either freeze or shatter being set ends the action before
        // the turn is spent.
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // The box is detached first, so it is used up before its two items appear.
            detach(hero.belongings.backpack);
            // identify() is chained straight into doDrop, so each new item is identified before it
            // reaches the floor.
            new u767du624bu5957().identify().doDrop(Dungeon.hero);
            new u9ec4u91d1().identify().doDrop(Dungeon.hero);
        }
    }
}
