/*
 * Declares a plain Book item with its own sprite, used in PotionMixingBook recipes.
 */
package com.obletra.shatteredpixeldungeon.items.herbs;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class StarFlowerBook extends Book {

	{
		image = ItemSpriteSheet.DG605;}
}
