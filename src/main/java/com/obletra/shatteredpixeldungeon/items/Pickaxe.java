/*
 * A plain tool that cannot be upgraded, always reads as identified and has bones set false; it
 * keeps the inherited AC_BOMB action.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 镐子, a tool the WoodCraftKit makes from two kits and iron hide (its "镐子" action).
 */
public class Pickaxe extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.PICKAXE;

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
