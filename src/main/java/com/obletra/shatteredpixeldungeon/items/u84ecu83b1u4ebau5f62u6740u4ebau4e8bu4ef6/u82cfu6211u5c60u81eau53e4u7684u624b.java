/*
 * Declares a stackable item with its own sprite and bones set false that can never be upgraded and
 * is always identified. It adds no actions and keeps the price inherited from Itemu9644u5c5e.
 */
package com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 苏我屠自古的手, one of the five hands of the Hourai-doll murder case (蓬莱人形杀人事件). The sealed notes
 * (被封印的笔记) take one in for a soul contract. Copies stack; worth nothing.
 */
public class u82cfu6211u5c60u81eau53e4u7684u624b extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.HAND_TOJIKO;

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
