/*
 * Base class for mark stones that can be applied to any inventory item. The subclasses override
 * onItemSelected to add to their own counter on the chosen item. This base version only logs the
 * add message.
 */
package com.obletra.shatteredpixeldungeon.items.印记;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.stones.InventoryStone;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

public class 印记球 extends InventoryStone {

    /**
     * Boxed, so it stays null until something assigns it.
     */
    public Integer initials;

	{
		image = ItemSpriteSheet.DG641;
		// Unique, and every item is selectable.
		mode = WndBag.Mode.ALL;
		unique = true;
	}

	@Override
	public void onItemSelected( Item item ) {
        Hero hero = Dungeon.hero;
        GLog.i( Messages.get(this, "添加", item) );
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		// Selling a mark stone is worth nothing.
		return 0;
	}

}
