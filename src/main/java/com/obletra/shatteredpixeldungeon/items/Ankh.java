/*
 * An always-identified item that is never upgradable, may be left in bones and sells for 50 per
 * unit, so a stack of 3 is priced 150.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * An ankh, sold in every shop.
 */
public class Ankh extends Item {

	{
		image = ItemSpriteSheet.ANKH;

		bones = true;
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
		return 50 * quantity;
	}
}
