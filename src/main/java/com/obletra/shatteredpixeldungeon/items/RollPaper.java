/*
 * A stackable item that cannot be upgraded, always reads as identified and keeps the inherited
 * AC_BOMB action; at 10 per item, a stack of 3 is priced 30.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 卷筒纸, a roll of toilet paper: the Toilet NPC uses one up each visit. Sold in shops.
 */
public class RollPaper extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.ROLL_PAPER;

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
		return 10 * quantity;
	}
}
