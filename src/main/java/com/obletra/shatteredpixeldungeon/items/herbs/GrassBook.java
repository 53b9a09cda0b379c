/*
 * Declares a plain Book item that differs only by its sprite, and PotionMixingBook counts it as an
 * ingredient.
 */
package com.obletra.shatteredpixeldungeon.items.herbs;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class GrassBook extends Book {

	{
		image = ItemSpriteSheet.DG532;}
}
