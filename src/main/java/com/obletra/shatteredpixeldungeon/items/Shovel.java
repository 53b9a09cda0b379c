/*
 * A plain tool that cannot be upgraded, always reads as identified and has bones set false; it
 * keeps the inherited AC_BOMB action.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 铲子, a tool the WoodCraftKit makes from two kits and iron hide (its "铲子" action).
 */
public class Shovel extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.SHOVEL;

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
