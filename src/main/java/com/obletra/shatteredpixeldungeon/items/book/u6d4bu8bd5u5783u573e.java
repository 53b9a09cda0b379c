/*
 * A one-use container. OPEN, which is also its default action, spends one turn and removes one box
 * from the backpack. It then creates ten items of category RF, identifies each one and drops them
 * at the hero.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 测试垃圾, a test box of junk from the test box (测试盒子). "OPEN" costs one turn, uses it up
 * and drops 10 random pieces of junk (Generator.Category.RF), each identified. Not the same box as
 * 垃圾测试, which is kept and drops one piece at a time.
 */
public class u6d4bu8bd5u5783u573e extends Book {

    public u6d4bu8bd5u5783u573e() {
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
        // The base handling runs first. If freeze or shatter is then set, the action stops here.
        super.execute(hero, action);
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // The box is detached before the drops, so it is gone even though the loop then brings
            // in ten new items.
            detach(hero.belongings.backpack);
            for (int i = 0; i < 10; i++) {
                Item item = Generator.random(Generator.Category.RF);
                item.identify();
                // The drops go to Dungeon.hero rather than to the hero parameter.
                item.doDrop(Dungeon.hero);
            }
        }
    }
}
