/*
 * Full-ration food that heals a fifth of HT when eaten, capped at HT, unless felack is set.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A cake from the shop: a ration's worth, and it heals a fifth of the eater's health (not when
 * he lacks iron, felack).
 */
public class Cake extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.HUNGRY;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		if (!felack) {
			// Uses integer division: HT 52 gives 10, so with HP 45 of 52 the result is min(55, 52)
			// = 52.
			hero.HP = Math.min( hero.HP + hero.HT / 5, hero.HT );
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
