/*
 * Choosing an item calls that item's Freeze method, logs the it_freeze message and marks the pot
 * known. The price is three times the base. The pot always reports itself identified and known and
 * cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfF extends InventoryPot {
	{

		bones = true;
		image = ItemSpriteSheet.BEACON;
		initials = 12;
		size = 2;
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
		item.Freeze();
		GLog.i(Messages.get(this, "it_freeze", item));
		setKnown();
	}

	@Override
	public int price() {
		return super.price() * 3;
	}
}
