/*
 * Opening the book costs the hero one turn, takes the book out of the backpack and drops a new
 * Amulet through doDrop. OPEN is also the default action.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Amulet;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u4e07u4e0du5f97u5df2 extends Book{

    public u4e07u4e0du5f97u5df2() {
        // Book(int) is used, so the unique and bones settings of Book() are not applied.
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

            detach(hero.belongings.backpack);
            new Amulet().doDrop(Dungeon.hero);
        }
    }

    @Override
    public int price() {
        // For example, a stack of three is priced at 6.
        return 2 * quantity;
    }
}
