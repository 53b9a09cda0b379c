/*
 * A stackable book with a fixed sprite, built through Book's constructor with argument 0. It is
 * worth 20 gold for each copy in the stack.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A book of infusion: the ElementalMageStaff uses one up for each study of the elements. Copies
 * stack; kills may drop another while the hero carries one.
 */
public class InfusionBook extends Book {

	public InfusionBook() {
		super(0);
	}

	{
		image = ItemSpriteSheet.BOOK;

		stackable = true;
	}

	@Override
	public int price() {
		return 20 * quantity;
	}
}
