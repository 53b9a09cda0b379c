/*
 * The common parent of the materials. It is stackable, never upgradable and always identified, and
 * it sells at 5 gold per item in the stack, so a stack of 6 fetches 30.
 */
package com.obletra.shatteredpixeldungeon.items.crafting;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;

/**
 * Base of the crafting materials (crafting.materials.*): a stackable item, always known, that the
 * materials' own actions use up a few at a time. Generator.Category.材料 holds them.
 */
public class Material2 extends Itemu9644u5c5e {

	{
		stackable = true;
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
		return 5 * quantity;
	}
}
