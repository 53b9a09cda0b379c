/*
 * An Accessory subclass that sets its sprite, turns bones off, forbids upgrades and prices at 100
 * per piece, so 2 price at 200. Identification is left to Accessory.
 */
package com.obletra.shatteredpixeldungeon.items.u956fu5b50;

import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 黄金, the golden bracelet (镯子) from the test box: an accessory worn in an accessory slot.
 * Nothing is told of a power, so wearing it does nothing more.
 */
public class u9ec4u91d1 extends Accessory {

	{
		image = ItemSpriteSheet.GOLD_BRACELET;

		bones = false;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		return 100 * quantity;
	}
}
