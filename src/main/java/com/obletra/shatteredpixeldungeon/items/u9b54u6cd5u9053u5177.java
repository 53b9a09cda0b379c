/*
 * An Accessory subclass that only picks its sprite, turns bones off and forbids upgrades.
 * Identification, price and behaviour when worn all come unchanged from Accessory.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 魔法道具1, magic tool number 1 of the seven that the _874 book drops: an accessory (道具), worn
 * in an accessory slot. Nothing is told of a power, so wearing it does nothing more.
 */
public class u9b54u6cd5u9053u5177 extends Accessory {

	{
		image = ItemSpriteSheet.MAGIC_TOOL1;

		bones = false;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
}
