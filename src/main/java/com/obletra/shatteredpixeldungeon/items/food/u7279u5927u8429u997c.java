/*
 * A stackable 1000-energy food priced at 100 per unit that heals a fifth of HT, capped at HT,
 * unless felack is set.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u7279u5927u8429u997c extends Food {

	{
		image = ItemSpriteSheet.DG665;
		energy = 1000f;
        stackable = true;
	}
	public u7279u5927u8429u997c() {
		this(1);
	}

	public u7279u5927u8429u997c(int quantity) {
		// Applied after the initializer block; a quantity of 2 prices at 200.
		this.quantity = quantity;
	}


    @Override
	public int price() {
	return quantity * 100;
    }
	@Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		if (!felack){
			// Integer division: HT 50 heals 10, and HP 45 becomes min(55, 50) = 50.
			hero.HP = Math.min(hero.HP + (hero.HT/5), hero.HT);
				}
	}
	
}
