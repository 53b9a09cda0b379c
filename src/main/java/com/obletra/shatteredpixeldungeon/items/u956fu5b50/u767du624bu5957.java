/*
 * An Accessory subclass that only sets its sprite, turns bones off, forbids upgrades and always
 * reports itself identified. Any behaviour when worn comes unchanged from Accessory.
 */
package com.obletra.shatteredpixeldungeon.items.u956fu5b50;

import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 白手套, white gloves: YAZUNARI's starting accessory, worn in an accessory slot. Nothing is told of
 * a power, so wearing them does nothing more.
 */
public class u767du624bu5957 extends Accessory {

	{
		image = ItemSpriteSheet.WHITE_GLOVES;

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
