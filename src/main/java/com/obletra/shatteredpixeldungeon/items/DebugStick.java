/*
 * A unique, always-identified item that is never upgradable and never left in bones; it carries
 * only its sprite and these flags.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The debug stick from the test box (测试盒子). The box only hands it out; it does nothing more.
 */
public class DebugStick extends Item {

	{
		image = ItemSpriteSheet.DEBUG_STICK;

		unique = true;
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
