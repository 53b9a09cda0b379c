/*
 * Sets the defaults shared by every subclass. Instances stack and have bones set true, can never
 * be upgraded, always report themselves identified, and price at 2 per piece.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;

/**
 * 垃圾, the base of the junk items. A piece of junk is traded in through its own action (the _N
 * items' "TICK", the bricks' and pots' "TACK"): one is used up and its drop lands at the hero's
 * feet. A frozen or shattered piece does nothing, which each subclass checks after super.execute.
 * Junk stacks, is always known and sells for little. Generator.Category.RF holds it.
 */
public class u5783u573e extends Itemu9644u5c5e {

	{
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
		// A stack of 5 prices at 10.
		return 2 * quantity;
	}
}
