/*
 * An always-identified tool that is neither upgradable nor left in bones; it holds only its sprite
 * and these flags.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 锤子, a tool the WoodCraftKit makes from two kits and iron hide (its "锤子" action).
 */
public class Hammer extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.HAMMER;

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
