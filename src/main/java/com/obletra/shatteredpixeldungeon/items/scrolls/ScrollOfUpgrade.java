/*
 * Lets the reader pick an upgradeable item, calls upgrade() on it once and logs success. If the
 * chosen item says it cannot be upgraded, a warning is logged and the scroll goes back into the
 * backpack, so it is not consumed.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

/**
 * Raises the level of one item the reader chooses by one. An item that cannot be upgraded is
 * left as it is and the scroll comes back.
 */
public class ScrollOfUpgrade extends InventoryScroll {

	{
		mode = WndBag.Mode.UPGRADEABLE;
		image = ItemSpriteSheet.DG903;
		initials = 11;

		bones = true;
	}

	@Override
	protected void onItemSelected( Item item ) {

		// The item is checked again even though the bag was filtered to upgradeable items.
		if (!item.isUpgradable()) {
			GLog.w( Messages.get( this, "cant_upgrade", item.name() ) );
			curItem.collect( curUser.belongings.backpack );
			return;
		}

		item.upgrade();

		GLog.p( Messages.get( this, "looks_better", item.name() ) );
	}

	@Override
	public int price() {
		// For example, a stack of 2 sells for 100.
		return 50 * quantity;
	}
}
