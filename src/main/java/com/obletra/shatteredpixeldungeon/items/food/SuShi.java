/*
 * A 75-energy food that, unless felack is set, heals the hero by half of HT, capped at HT.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class SuShi extends Food {

	{
		image = ItemSpriteSheet.SUSHI;
		
		energy = 75f;
	}
    @Override
    public int price() {
        return quantity * 5;
    }
	@Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		if (!felack){
			// Integer division: with HT 25 the heal is 12, so HP 20 becomes min(32, 25) = 25.
			hero.HP = Math.min(hero.HP + (hero.HT/2), hero.HT);
		}
	}
	
}
