package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7b26u77f3;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 符石, a rune stone: what Generator.Category.FUSHI gives, so what a broken stone (石头) yields and
 * one of the shop's wares. Copies stack.
 */
public class Fushi extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.RUNE_STONE;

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
		return 10 * quantity;
	}
}
