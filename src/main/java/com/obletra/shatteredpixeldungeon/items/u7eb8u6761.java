/*
 * Declares an item with its own sprite and bones set false that cannot be upgraded and is always
 * identified. Nothing else is overridden.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 纸条, a slip of paper from the starting book. A plain item: its text is its description.
 */
public class u7eb8u6761 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.NOTE;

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
}
