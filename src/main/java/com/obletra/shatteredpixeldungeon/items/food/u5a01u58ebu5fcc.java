/*
 * A non-stackable 1000-energy food with price 0 that applies u6e29u6696 and raises the 口渴 field of
 * Dungeon.hero.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.u6e29u6696;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u5a01u58ebu5fcc extends Food {

	{
		image = ItemSpriteSheet.DG749;
		energy = 1000f;
        stackable = false;
	}
	public u5a01u58ebu5fcc() {
		this(1);
	}

	public u5a01u58ebu5fcc(int quantity) {
		this.quantity = quantity;
	}


    @Override
    public int price() {
        // Always 0 regardless of quantity.
        return quantity * 0;
    }
    @Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		// 100f*10 gives a duration of 1000f.
		Buff.affect(hero, u6e29u6696.class, 100f*10);
	// The three increments add 90 in total, applied to Dungeon.hero rather than to the hero
	// argument.
	Dungeon.hero.口渴 += 30;
	Dungeon.hero.口渴 += 30;
	Dungeon.hero.口渴 += 30;
}
	
}
