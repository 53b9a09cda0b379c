/*
 * Book subclass that sets only its sprite and makes copies stackable.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class StackableBook extends Book {

	{
		image = ItemSpriteSheet.DG548;

		stackable = true;
	}

}
