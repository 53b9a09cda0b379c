/*
 * A stackable item that always reports itself identified and can never be upgraded. Unlike Food,
 * which sets bones to true, it sets bones to false.
 */
package com.obletra.shatteredpixeldungeon.items.bugmaster;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 光酒, light wine: the Gatherer gives one to a hero with a PageTome, and the tome's "光酒收藏" stores
 * one at a time. Copies stack.
 */
public class LightWine extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.LIGHT_WINE;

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
