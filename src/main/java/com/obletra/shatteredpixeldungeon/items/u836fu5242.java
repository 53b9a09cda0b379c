/*
 * Declares a stackable item with its own sprite and bones set false that cannot be upgraded and is
 * always identified. It adds no actions of its own.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 药剂, a medicament from the test box (测试盒子), which hands out five. Copies stack.
 */
public class u836fu5242 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.MEDICAMENT;

		stackable = true;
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
