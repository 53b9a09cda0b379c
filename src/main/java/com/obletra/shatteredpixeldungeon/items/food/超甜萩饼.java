/*
 * Stackable food worth 246 energy and priced at 1 per item; when felack is not set, eating it
 * restores the hero to full HP.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class 超甜萩饼 extends Food {
    {
        image = ItemSpriteSheet.DG665;
        energy = 246f;
        stackable = true;
    }

    public 超甜萩饼() { this(1); }
    public 超甜萩饼(int i){
        super();
        quantity = i;
    }

    @Override
    public int price() {
        return 1 * quantity;
    }

    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        if (!felack) {
            // HT/1 adds all of HT, so the min always settles on HT.
            hero.HP=Math.min(hero.HP+hero.HT/1,hero.HT);
        }
    }

}
