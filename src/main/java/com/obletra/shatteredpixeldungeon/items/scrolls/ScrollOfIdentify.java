/*
 * Lets the reader pick any item in the inventory (mode ALL), identifies it and logs its revealed
 * name. The scroll itself always reports as identified and known, and can never be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

/**
 * Reveals all about one item the reader chooses: it becomes identified.
 */
public class ScrollOfIdentify extends InventoryScroll {

    {
        mode = WndBag.Mode.ALL;
        image = ItemSpriteSheet.DG903;
        initials = 42;

        bones = true;
    }

    @Override
    protected void onItemSelected( Item item ) {
        item.identify();
        // name() is read after identify(), so the log shows the item's true name and not its
        // unidentified one.
        GLog.i( Messages.get( this, "it_is", item.name() ) );
    }

    @Override
    public int price() {
        // The price scales with the stack, e.g. three scrolls sell for 90.
        return 30 * quantity;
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
}
