/*
 * A stackable item, always identified and never upgradable. Like LightWine, it sets bones to false
 * where Food sets it true.
 */
package com.obletra.shatteredpixeldungeon.items.bugmaster;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 缺頁, a missing page of the PageTome: the tome's "缺頁合成" binds one at a time, and ten make a
 * chapter. Copies stack.
 */
public class MissingPage extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.MISSING_PAGE;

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
