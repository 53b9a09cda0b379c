/*
 * Food with a flat 50 energy and no eating effect, priced at 2 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A tiny jelly (the flying thieves drop them): a mouthful, 50 points of food.
 */
public class TinyJelly extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = 50f;
	}

	@Override
	public int price() {
		return 2 * quantity;
	}
}
