/*
 * Food whose energy is Hunger.STARVING rather than HUNGRY. Unless felack is set, eating it sets HP
 * to HT. It sells for 50 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A feast: it fills the eater completely (a starving one's worth) and heals him to full (not
 * when he lacks iron, felack). Cooked from a ration, a pasty and stewed meat.
 */
public class Feast extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.STARVING;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		if (!felack) {
			hero.HP = hero.HT;
		}
	}

	@Override
	public int price() {
		return 50 * quantity;
	}

	/**
	 * An alchemy recipe: one Food, one Pasty and one StewedMeat, at a cost of 6, give one Feast.
	 */
	public static class Recipe extends com.obletra.shatteredpixeldungeon.items.Recipe.SimpleRecipe {
		{
			inputs =  new Class[]{Food.class, Pasty.class, StewedMeat.class};
			inQuantity = new int[]{1, 1, 1};

			cost = 6;

			output = Feast.class;
			outQuantity = 1;
		}
	}
}
