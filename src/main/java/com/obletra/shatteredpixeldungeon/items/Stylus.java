/*
 * Stackable, never upgradable and always identified; priced at 30 each, so 4 come to 120. It
 * extends Item directly, so it has no AC_BOMB action.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * An arcane stylus: ten shards (ShardAttachment) or a piece of junk make one, and shops sell it
 * as their special item.
 */
public class Stylus extends Item {

	{
		image = ItemSpriteSheet.STYLUS;

		stackable = true;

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
		return 30 * quantity;
	}
}
