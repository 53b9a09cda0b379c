/*
 * Stackable leftover item that can never be upgraded and always reports itself as identified. It
 * sets bones to false so it stays out of what bones carries over.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 泥块, a lump of clay: what is left of a broken pot. Copies stack; worth nothing.
 */
public class 泥块 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.MUD_LUMP;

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
