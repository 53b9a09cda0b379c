/*
 * A reusable generator. Each OPEN, the default action, costs one turn and drops one item from
 * Generator.random() with no category, leaving it unidentified. The book itself is never detached,
 * so it can be opened again and again.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 随机物品, the random item book from the test box (测试盒子). Each "OPEN" costs one turn and drops
 * one random item of any category. Like MaterialSupply it is not used up.
 */
public class u968fu673au7269u54c1 extends Book {

    public u968fu673au7269u54c1() {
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
        // Checked after the base call: while freeze or shatter is set, opening does nothing.
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // There is no category argument and no identify call, unlike the one-use test boxes.
            Item item = Generator.random();
            item.doDrop(Dungeon.hero);
        }
    }
}
