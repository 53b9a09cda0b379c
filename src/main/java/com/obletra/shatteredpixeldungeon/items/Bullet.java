/*
 * Stackable, always-identified ammunition that may be left in bones and is never upgradable; its
 * price equals its quantity, so a stack of 12 is worth 12.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 子弹, rounds for the guns: BoltActionGun and LongGun load one Bullet from the pack per reload.
 * Kept in one stack.
 */
public class Bullet extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.BULLET;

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
		return quantity;
	}
}
