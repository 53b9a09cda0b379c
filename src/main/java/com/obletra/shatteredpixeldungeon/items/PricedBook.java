/*
 * Non-stackable book whose price is 100 per unit of quantity, so a quantity of 2 gives 200.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PricedBook extends Book {

	{
		image = ItemSpriteSheet.DG341;

		stackable = false;
	}

	@Override
	public int price() {
		return 100 * quantity;
	}

}
