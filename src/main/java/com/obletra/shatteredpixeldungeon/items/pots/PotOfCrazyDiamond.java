/*
 * Choosing an item from this pot clears five flags on that item (shatter, freeze, scorch,
 * desertification and felack), logs the CrazyDiamond message and marks the pot known. The pot sets
 * bones false and size 3, and it sells for five times the base price. It always reports itself
 * identified and known and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfCrazyDiamond extends InventoryPot {
	{
		bones = false;

		image = ItemSpriteSheet.BEACON;
		initials = 6;
		size = 3;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isKnown() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
	@Override
	protected void onItemSelected( Item item ) {
		item.shatter = false;
		item.freeze = false;
		item.scorch = false;
		item.desertification = false;
		item.felack = false;
    GLog.i(Messages.get(this, "CrazyDiamond", item));
		setKnown();
	}

	@Override
	public int price() {
		return super.price() * 5;
	}
}
