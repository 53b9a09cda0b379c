package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.u6e29u6696;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Single-serving drink that restores 1000 energy, grants u6e29u6696 and raises 口渴. It never stacks, so
 * each bottle is its own item.
 */
public class 西拉干红 extends Food {
    {
        image = ItemSpriteSheet.DG722;
        energy = 1000f;
        stackable = false;
    }

    public 西拉干红() { this(1); }
    public 西拉干红(int i){
        super();
        quantity = i;
    }

    @Override
    public int price() {
        // Always 0, whatever the quantity.
        return 0 * quantity;
    }

    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        // u6e29u6696 lasts 1000 turns, the same as the energy value.
        Buff.affect(hero, u6e29u6696.class, 1000f);
        // The three additions raise 口渴 by 90 in total.
        Dungeon.hero.口渴=Dungeon.hero.口渴+30;
        Dungeon.hero.口渴=Dungeon.hero.口渴+30;
        Dungeon.hero.口渴=Dungeon.hero.口渴+30;
    }

}
