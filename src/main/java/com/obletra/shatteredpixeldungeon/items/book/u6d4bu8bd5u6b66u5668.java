/*
 * A one-use container. OPEN, its default action, costs a turn and takes one box out of the
 * backpack. It then drops ten freshly generated WEAPON-category items, identifying each one before
 * it is dropped.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 测试武器, a test box of weapons from the test box (测试盒子). "OPEN" costs one turn, uses it
 * up and drops 10 random weapons (Generator.Category.WEAPON), each identified.
 */
public class u6d4bu8bd5u6b66u5668 extends Book {

    public u6d4bu8bd5u6b66u5668() {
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
        // This runs after the base call: a set freeze or shatter flag cancels the opening
        // entirely, before any turn is spent.
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // One box is removed first, then the loop adds ten weapons, so each box is consumed
            // exactly once.
            detach(hero.belongings.backpack);
            for (int i = 0; i < 10; i++) {
                Item item = Generator.random(Generator.Category.WEAPON);
                item.identify();
                // Every drop lands at Dungeon.hero's position.
                item.doDrop(Dungeon.hero);
            }
        }
    }
}
