/*
 * A non-stackable Book item that only sets its sprite and adds no actions.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Mold extends Book {
{
    image = ItemSpriteSheet.DG551;
    stackable=false;
}

}
