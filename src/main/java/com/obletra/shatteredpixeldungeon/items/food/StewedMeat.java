/*
 * Half-ration food made in alchemy from MysteryMeat. Three recipes stew one, two or three pieces
 * into as many stewed pieces, and the cost per piece falls as the batch grows.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Mystery meat stewed in the alchemy pot: safe to eat, half a ration's worth. One, two or three
 * pieces of meat are stewed at once; more at once cost less each.
 */
public class StewedMeat extends Food {

	{
		image = ItemSpriteSheet.DG904;
		energy = Hunger.HUNGRY / 2f;
	}

	@Override
	public int price() {
		return 8 * quantity;
	}

	public static class oneMeat extends Recipe.SimpleRecipe {
		{
			inputs =  new Class[]{MysteryMeat.class};
			inQuantity = new int[]{1};

			// Two per piece here. Two pieces cost 3 in total (1.5 each) and three cost 4 (about
			// 1.33 each), so larger batches are cheaper per piece.
			cost = 2;

			output = StewedMeat.class;
			outQuantity = 1;
		}
	}

	public static class twoMeat extends Recipe.SimpleRecipe {
		{
			inputs =  new Class[]{MysteryMeat.class};
			inQuantity = new int[]{2};

			cost = 3;

			output = StewedMeat.class;
			outQuantity = 2;
		}
	}

	public static class threeMeat extends Recipe.SimpleRecipe {
		{
			inputs =  new Class[]{MysteryMeat.class};
			inQuantity = new int[]{3};

			cost = 4;

			output = StewedMeat.class;
			outQuantity = 3;
		}
	}
}
