/*
 * A stackable 1000-energy food priced at 50 per unit, with only the base eating effect.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u5e72u7cae extends Food {

	{
		image = ItemSpriteSheet.DG211;
		energy = 1000f;
        stackable = true;
	}
	public u5e72u7cae() {
		this(1);
	}

	public u5e72u7cae(int quantity) {
		// Sets quantity after the initializer block has run.
		this.quantity = quantity;
	}


	@Override
	public int price() {
		return quantity * 50;
	}
	
}
