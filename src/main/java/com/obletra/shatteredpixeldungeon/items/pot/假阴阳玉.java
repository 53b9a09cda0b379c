/*
 * Stackable item drawn with the yin-yang orb sprite. It refuses upgrades, always reports itself as
 * identified so its true name shows, and sets bones to false.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 假阴阳玉, a fake yin-yang orb: five fall out of a broken 瓦解壶. It looks like the real orb but
 * is worth nothing. Copies stack.
 */
public class 假阴阳玉 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.YIN_YANG_ORB;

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
