/*
 * Declares a stackable item with its own sprite and bones set false that cannot be upgraded and is
 * always identified. Actions and price come unchanged from Itemu9644u5c5e.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 牛肉 (beef), an ingredient of the Hourai-doll murder case (蓬莱人形杀人事件): the fridge hands it
 * out, and the dining counter (餐台) makes it into the case's sandwich. Copies stack; worth nothing.
 */
public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.HMC_BEEF;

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
