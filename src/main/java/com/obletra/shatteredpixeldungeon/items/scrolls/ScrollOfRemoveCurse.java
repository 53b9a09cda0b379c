/*
 * Lets the reader pick any item, clears its cursed flag and marks its curse state known. A weapon
 * carrying a curse enchantment also loses that enchantment. The log says whether anything was
 * cleansed, judged on the state from before the scroll acted.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

/**
 * Lifts the curse from one item the reader chooses (a cursed enchantment on a weapon goes too);
 * its curse state becomes known either way.
 */
public class ScrollOfRemoveCurse extends InventoryScroll {

    {
        mode = WndBag.Mode.ALL;
        image = ItemSpriteSheet.DG903;
        initials = 43;
    }

    @Override
    protected void onItemSelected( Item item ) {

        // This is captured before the flag is cleared; otherwise the message below would always
        // say nothing was cleansed.
        boolean cursed = item.cursed;
        item.cursed = false;
        item.cursedKnown = true;

        // enchant(null) drops the weapon's enchantment outright, but only when hasCurseEnchant()
        // is true. It counts as cleansing even if the item's own flag was clear.
        if (item instanceof Weapon && ((Weapon)item).hasCurseEnchant()) {
            ((Weapon)item).enchant( null );
            cursed = true;
        }

        if (cursed) {
            GLog.p( Messages.get( this, "cleansed" ) );
        } else {
            GLog.i( Messages.get( this, "not_cleansed" ) );
        }
    }

    @Override
    public int price() {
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
