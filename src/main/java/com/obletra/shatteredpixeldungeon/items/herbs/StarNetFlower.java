/*
 * Plain Book subclass with no behaviour of its own: the constructor passes 0 to Book, and the
 * initializer sets only the sprite and stacking.
 */
package com.obletra.shatteredpixeldungeon.items.herbs;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 天罗星花, the star-net flower: the 毒藥 brew of PotionMixingBook uses up three. Copies stack.
 */
public class StarNetFlower extends Book {

	public StarNetFlower() {
		super(0);
	}

	{
		image = ItemSpriteSheet.STAR_NET_FLOWER;

		stackable = true;
	}
}
