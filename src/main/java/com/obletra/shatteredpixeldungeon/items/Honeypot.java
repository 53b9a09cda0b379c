/*
 * A stackable, always-identified item that is not upgradable; it sells for 30 per unit, so a stack
 * of 2 is priced 60.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A pot of honey, sold in shops in place of a bomb and got from a broken brick (砖渣 _01).
 */
public class Honeypot extends Item {

	{
		image = ItemSpriteSheet.HONEYPOT;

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
		return 30 * quantity;
	}
}
