/*
 * Declares an item with its own sprite and bones set false that cannot be upgraded, is always
 * identified and prices at 10 per piece.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 阴阳玉, a yin-yang orb from the starting book. A plain item that can be carried and thrown.
 */
public class u9634u9633u7389 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.YIN_YANG_ORB;

		bones = false;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		return 10 * quantity;
	}
}
