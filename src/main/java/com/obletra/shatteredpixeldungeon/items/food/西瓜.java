/*
 * Food worth 128 energy and priced at 5 per item; after normal eating it heals a thirtieth of max
 * HP unless felack is set, and adds 200 to 口渴 in two steps of 100.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class 西瓜 extends Food {
    {
        image = ItemSpriteSheet.DG893;
        energy = 128f;
    }

    @Override
    public int price() {
        return quantity * 5;
    }

    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        if (!felack) {
            // Integer division rounds down, so HT 90 heals 3 and an HT under 30 heals nothing; the
            // min keeps HP from passing HT.
            hero.HP=Math.min(hero.HP+hero.HT/30,hero.HT);
        }

        Dungeon.hero.口渴=Dungeon.hero.口渴+100;
        Dungeon.hero.口渴=Dungeon.hero.口渴+100;
    }

}
