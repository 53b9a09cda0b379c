/*
 * A 128-energy food priced at 5 per unit that heals HT/30, capped at HT, unless felack is set.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u8336 extends Food {

	{
		image = ItemSpriteSheet.DG37;
		
		energy = 128f;
	}
    @Override
    public int price() {
        return quantity * 5;
    }
	@Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		if (!felack){
			// Integer division: any HT below 30 heals 0, and HT 90 heals 3.
			hero.HP = Math.min(hero.HP + (hero.HT/30), hero.HT);
		}
	}
	
}
