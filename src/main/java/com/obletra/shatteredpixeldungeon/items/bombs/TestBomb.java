/*
 * Keeps Bomb's explosion unchanged and overrides only the sprite and the price, which is always
 * zero.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A test bomb: it goes off with the plain blast of a bomb and sells for nothing.
 */
public class TestBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public int price() {
		return 0;
	}
}
