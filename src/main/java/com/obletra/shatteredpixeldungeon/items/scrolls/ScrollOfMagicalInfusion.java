/*
 * Lets the reader pick an upgradeable item and raises its level by one, with weapons taking a
 * separate upgrade call. If the pick is not upgradeable, a warning is logged and the scroll goes
 * back to the backpack instead of being spent. The scroll itself is always identified and known
 * and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

/**
 * The stronger upgrade: raises the level of one item the reader chooses by one, and a weapon keeps
 * its enchantment through it. An item that cannot be upgraded is left as it is and the scroll
 * comes back.
 */
public class ScrollOfMagicalInfusion extends InventoryScroll {

    {
        mode = WndBag.Mode.UPGRADEABLE;
        image = ItemSpriteSheet.DG903;
        initials = 44;

        bones = true;
    }

    @Override
    protected void onItemSelected( Item item ) {

        // The item is checked again here rather than relying on the bag filter alone.
        if (!item.isUpgradable()) {
            GLog.w( Messages.get( this, "cant_infuse", item.name() ) );
            // curItem is this scroll; collecting it back into the backpack means the failed read
            // costs nothing.
            curItem.collect( curUser.belongings.backpack );
            return;
        }

        // The cast is needed to reach the Weapon overload that takes a flag; every other item
        // takes the plain upgrade.
        if (item instanceof Weapon) {
            ((Weapon)item).upgrade( true );
        } else {
            item.upgrade();
        }

        GLog.p( Messages.get( this, "infuse", item.name() ) );
    }

    @Override
    public int price() {
        return 60 * quantity;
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
