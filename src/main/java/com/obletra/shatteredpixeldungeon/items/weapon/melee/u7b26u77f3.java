package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Rune stones (符石), handed out 30 at a time by the test box: a stackable crafting stone.
 */
public class u7b26u77f3 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.FUSHI;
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
