/*
 * A non-stackable Book item like Mold, drawn with a different sprite.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class MoldAlt extends Book {
{
    image = ItemSpriteSheet.DG621;
    stackable=false;
}
}
