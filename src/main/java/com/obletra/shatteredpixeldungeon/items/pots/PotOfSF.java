/*
 * Choosing an item clears that item's shatter flag, logs the it_one message and marks the pot
 * known. The pot sets bones false and size 2, and sells for three times the base price. It always
 * reports itself identified and known and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfSF extends InventoryPot {
  {
    bones = false;

    image = ItemSpriteSheet.BEACON;
    initials = 7;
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
    item.shatter = false;
    GLog.i(Messages.get(this, "it_one", item));
    setKnown();
  }

  @Override
  public int price() {
    return super.price() * 3;
  }
}
